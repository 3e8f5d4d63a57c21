package ezee.Other;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.appcompat.app.AlertDialog;

/**
 * MyIntentPopup class used for opening
 * intent on click of ok button in popup
 * the class take arguments for message and title and
 * intent activity name argument
 */
public class MyIntentPopup {
	private Activity activity;
	private String title, message;
	private Class<?> clss;
	/**
	 * Constructor for class
	 * @param activity
	 * @param title
	 * @param message
	 * @param clss
	 */
	public MyIntentPopup(Activity activity, String title,
			String message, Class<?> clss) {
		this.activity = activity;
		this.title = title;
		this.message = message;
		this.clss = clss;
	}

	/**
	 * Method used for showing popup based on
	 * arguments pass to constructor
	 */
	public void showPopUp()
	{
		AlertDialog.Builder adb = new AlertDialog.Builder(activity);
		adb.setTitle(title);
		// A separate variable lets styled text replace the plain message.
		CharSequence shownMessage = message;
		// A blank or whitespace-only message is replaced by italic default text. This overwrites
		// the message field, and a null message throws here.
		if (message.trim().equals("")) {
			message = "No hint available for this field.";
			SpannableString ss = new SpannableString(message);
			// The italic span covers the whole default text.
			ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, message.length(), 0);
			shownMessage = ss;
		}
		adb.setMessage(shownMessage);
		adb.setPositiveButton("Okay", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Open the target activity
				Intent jump = new Intent(activity,clss);
				// The request code 1445 is what the calling activity receives in onActivityResult
				// when the opened screen finishes.
				activity.startActivityForResult(jump, 1445);
			}
		});
		adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Nothing To Do
			}
		});
		AlertDialog alert = adb.create();
		alert.show();

	}
}
