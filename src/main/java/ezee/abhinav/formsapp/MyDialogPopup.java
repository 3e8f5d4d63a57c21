/*
 * Builds and shows a one-button AlertDialog from a title, a message and an optional OnClick
 * callback held in fields; showPopUp does the work each time it is called.
 */
package ezee.abhinav.formsapp;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.appcompat.app.AlertDialog;

public class MyDialogPopup {
    private String title="",message="";
    private Activity activity;

    private OnClick onClick;

    public MyDialogPopup(Activity activity,String title,String message,OnClick onClick){
        this.activity=activity;
        this.title=title;
        this.message=message;
        this.onClick=onClick;
    }

    /**
     * Leaves onClick null, so pressing Okay only dismisses the dialog.
     */
    public MyDialogPopup(Activity activity,String title,String message){
        this.activity=activity;
        this.title=title;
        this.message=message;
    }


    public void showPopUp(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        CharSequence displayMessage=message;
        // A blank or whitespace-only message is replaced by fallback text in italics; the field
        // itself is overwritten, so later calls show the fallback without the italic style.
        if(message.trim().equals("")){
            message="No hint available for this field.";
            SpannableString spannableString = new SpannableString(message);
            spannableString.setSpan(new StyleSpan(Typeface.ITALIC),0,message.length(),0);
            displayMessage=spannableString;
        }

        builder.setMessage(displayMessage);
        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The callback runs after dismissal, and only when one was given.
                if(onClick!=null){
                    onClick.onOkClick();
                }
            }
        });

        AlertDialog alertdialog=builder.create();
        alertdialog.show();
    }

    public  interface OnClick{
        void onOkClick();
    }

}
