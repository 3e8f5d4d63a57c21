/*
 * Screen holding a send button and a subscribe button. onCreate inflates its layout, finds both
 * buttons, makes this activity the click listener of each, then builds a FIrebaseFunction from
 * this activity and keeps it in a field; onClick tells the two buttons apart by view id.
 */
package ezee.Firebase;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import ezee.abhinav.formsapp.R;

public class ActivityFireBaseMessage extends AppCompatActivity implements View.OnClickListener {
    Button btn_send, btn_subscribe;
    FIrebaseFunction fIrebaseFunction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_base_message);
        btn_send=(Button)findViewById(R.id.btn_send);
        btn_subscribe=(Button)findViewById(R.id.btn_subscribe);
        btn_subscribe.setOnClickListener(this);
        btn_send.setOnClickListener(this);
         fIrebaseFunction=new FIrebaseFunction(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.btn_send:
                break;
            case R.id.btn_subscribe:

                break;
        }
    }
}
