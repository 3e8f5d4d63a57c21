/*
 * An activity that exists to show one popup about pending data: onCreate reads the message extra,
 * and showPopuup builds a non-cancelable dialog from a custom layout at the top of the screen.
 * Okay closes the dialog and the activity, while the view-pending-uploads text opens
 * PendingUploads and then finishes this activity.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class NotificationTransperentActivity extends AppCompatActivity {

    String data_pending_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_transperent);

        data_pending_message=getIntent().getStringExtra("message");

        showPopuup();
    }





    public void showPopuup(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View v= getLayoutInflater().inflate(R.layout.layout_notification_popup,null);

        TextView txtv_pending_upload_msg=(TextView)v.findViewById(R.id.txtv_pending_upload_msg);
        // A fixed heading from resources goes on the first line and the passed message on the
        // second.
        txtv_pending_upload_msg.setText(getResources().getString(R.string.you_have_date_pending)+"\n"+data_pending_message);

        TextView txtv_viewPendingUploads=(TextView)v.findViewById(R.id.txtv_viewPendingUploads);

        builder.setView(v);
        // Not cancelable, so back and outside taps do nothing; the only exits are the two actions
        // below.
        builder.setCancelable(false);
        SpannableString okay=new SpannableString(getResources().getString(R.string.okay));
        // Colors the Okay label in the app color across its whole length.
        okay.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.appcolor)),0,okay.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setPositiveButton(okay, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });

        AlertDialog dialog=builder.create();

        try {
            // Gravity is set before show so the dialog appears at the top; any exception here is
            // ignored, and the dialog still shows at its default position.
            dialog.getWindow().getAttributes().gravity=Gravity.TOP;
        }
        catch (Exception e){}

        dialog.show();

        AlertDialog finalDialog = dialog;
        // This listener is attached after show and captures the dialog, so it can dismiss it
        // before opening PendingUploads.
        txtv_viewPendingUploads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalDialog.dismiss();
                Intent intent=new Intent(NotificationTransperentActivity.this,PendingUploads.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
