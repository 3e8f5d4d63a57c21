package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import ezee.abhinav.formsapp.databinding.ActivitySurfaceBinding;

/**
 * Scans a QR or bar code and returns it to the caller as a Barcode under the "barcode" extra.
 */
public class SurfaceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySurfaceBinding.inflate(getLayoutInflater()).getRoot());
        if (savedInstanceState == null) {
            new IntentIntegrator(this).setOrientationLocked(false).initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            Barcode barcode = new Barcode();
            barcode.displayValue = result.getContents();
            setResult(RESULT_OK, new Intent().putExtra("barcode", barcode));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
