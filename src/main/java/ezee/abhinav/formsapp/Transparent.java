/*
 * Shows the activity_transparent screen and wires its linearno layout to close the activity with
 * finish(), which returns to the screen beneath it.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Transparent extends AppCompatActivity {
    LinearLayout linearno,linearYes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
        // This runs after setContentView, because findViewById only finds views once the layout is
        // set.
        initUi();
    }
    public void initUi()
    {
        linearno=findViewById(R.id.linearno);
        linearYes=findViewById(R.id.linearYes);
        linearno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });
        linearYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
