// Stand-in for the Play services fused location client: answers from the platform LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final LocationManager manager;

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Without the location permission or the provider, no updates come, as with a failed request. */
    public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            manager.requestLocationUpdates(provider, request.getInterval(), 0f,
                    location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location))),
                    looper);
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
