/*
 * Checks and requests the runtime location and storage permissions for an Activity. The check
 * methods report whether every needed permission is already granted. The get methods ask the
 * system only for the ones still missing, and the answer arrives later in the activity's
 * permission-result callback, so a caller usually checks first and requests only when the check
 * fails.
 */
package ezee.Other;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsCheck {

    public static boolean checkLocationPermission(Activity activity) {
        // Runtime permissions begin at API 23 (M); on older versions they are granted at install
        // time, so the check reports true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both coarse and fine location must be granted; if only coarse is granted, the result
            // is false.
            return ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }
    public static void getLocationPermissions(Activity activity) {
        List<String> neededPermissions = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // When nothing is missing, no request is made and no result callback follows.
        if (!neededPermissions.isEmpty()) {
            // Request code 178 is also used by the storage request, so the result callback cannot
            // tell the two apart by code alone.
            ActivityCompat.requestPermissions(activity,
                    neededPermissions.toArray(new String[neededPermissions.size()]),
                    178);
        }
    }



    public static boolean checkStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }
    public static void getStoragePermissions(Activity activity) {
        List<String> neededPermissions = new ArrayList<>();

        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


        if (!neededPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity,
                    neededPermissions.toArray(new String[neededPermissions.size()]),
                    178);
        }
    }
}
