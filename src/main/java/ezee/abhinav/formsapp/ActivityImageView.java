/*
 * Shows one image full-screen with pinch-to-zoom, taken either from raw image bytes in the
 * launching intent or from a column of a stored form result. onCreate reads the title, result id
 * and field id extras, sets up the action bar, then loads the bitmap by one or both routes. The
 * home button goes back.
 */
package ezee.abhinav.formsapp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;

import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

public class ActivityImageView extends AppCompatActivity
{
    ImageView imgv_pic;
    DatabaseHelper db;
    String display_name="";
    private String fieldsid;
    /**
     * -1 is the intent default and means no stored result id was passed, which selects the
     * raw-bytes route.
     */
    int result_image_local_id=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        db=new DatabaseHelper(this);
        imgv_pic=(ImageView) findViewById(R.id.imgv_pic);
        // Read before addActionBar, which uses it as the title.
        display_name=getIntent().getExtras().getString("display_name");
        result_image_local_id=getIntent().getIntExtra("result_image_local_id", -1);
        fieldsid=getIntent().getStringExtra("field_data");
        addActionBar();
        // Without a stored result id the image bytes come directly in the intent
        if(result_image_local_id==-1)
        {
            Bundle bundle=getIntent().getExtras();
            // The bytes under the key "iamge" are decoded as an encoded image file, not as raw
            // pixels.
            byte[] decodedString = bundle.getByteArray("iamge");
            Bitmap decodedByte=BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            imgv_pic.setImageBitmap(decodedByte);
            // The handler moves the ImageView's matrix so the user can pinch-zoom and pan.
            imgv_pic.setOnTouchListener(new ImageMatrixTouchHandler(ActivityImageView.this));
        }
        // Checked separately from the first branch, so when both apply this bitmap replaces the
        // one from the intent.
        if(fieldsid!=null)
        {
            SurveyFields result=db.getSurveyFieldsForFieldId(""+fieldsid);
            MultiColumn4FormResult results=db.getMultiColumn4FormResultByServerID(result_image_local_id);
            if(result!=null)
            {
                // The field's ud_type, parsed as an int, selects the result column to read;
                // ud_type "3" reads column 3.
                String value = results.getColumn((Integer.parseInt(result.getUd_type())));
                Bitmap bitmap = Utilities.StringToBitMap(value);
                imgv_pic.setImageBitmap(bitmap);
                imgv_pic.setOnTouchListener(new ImageMatrixTouchHandler(ActivityImageView.this));
            }
        }
    }

    public void addActionBar()
    {
        // Any exception from the action bar calls is swallowed, so the image still shows without
        // the title bar styling.
        try
        {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(display_name);
        } catch (Exception e)
        {

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Home is the up arrow enabled in addActionBar and acts like back.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
