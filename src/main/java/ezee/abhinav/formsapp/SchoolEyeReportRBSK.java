/*
 * Screen that only inflates activity_school_eye_report_rbsk, with no data loading, action bar
 * setup or event handling.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SchoolEyeReportRBSK extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_eye_report_rbsk);
    }
}
