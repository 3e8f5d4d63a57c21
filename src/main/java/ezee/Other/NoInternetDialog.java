/*
 * Shows a modal alert on the activity given at construction, titled with the R.string.msg text and
 * filled with the no_internet layout.
 */
package ezee.Other;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ezee.abhinav.formsapp.R;

public class NoInternetDialog {
    private Activity activity;

    public NoInternetDialog(Activity activity) {
        this.activity=activity;
    }

    public void showPopUp(){

        AlertDialog.Builder adb=new AlertDialog.Builder(activity);
        adb.setTitle(activity.getResources().getString(R.string.msg));

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.no_internet, null);;

        adb.setView(view);
        // The listener itself does nothing, since an AlertDialog closes on its own when a button
        // is pressed.
        adb.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {



            }
        });

        AlertDialog ad = adb.create();
        ad.show();

    }


}
