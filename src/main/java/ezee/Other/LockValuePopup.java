package ezee.Other;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ezee.abhinav.formsapp.R;
import ezee.bean.LockedValue;
import ezee.database.classdb.DatabaseHelper;

/**
 * LockValuePopup class is used for showing popup on
 * selecting lock option from options menu of Spinner,autocompletetextview or multi autocompletetextview
 * the class use showLockPopUp method to show popup
 */
public class LockValuePopup {

	private Activity activity;
	private String form_id;
	private String field_id;
	private String locked_value;
	private DatabaseHelper db;
	/**
	 * constructor for class
	 * pass activity,form_id,field_id and locked_value as argument
	 * @param activity
	 * @param form_id
	 * @param field_id
	 * @param locked_value
	 */
	public LockValuePopup(Activity activity, String form_id, String field_id,
			String locked_value) {
		this.activity = activity;
		this.form_id = form_id;
		this.field_id = field_id;
		this.locked_value = locked_value;
		db = new DatabaseHelper(activity);
	}

	/**
	 * Method used for showing popup to user
	 * to apply or remove a lock on the field value
	 */
	public void showLockPopUp() {
		// The dialog has three choices. Lock saves the value, remove deletes the saved lock, and
		// cancel does nothing.
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle(activity.getResources().getString(R.string.msg));
		dialog.setMessage(activity.getResources().getString(
				R.string.apply_lock_message));
		dialog.setPositiveButton(R.string.lock,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The lock stores the value given to the constructor for this form and
						// field pair.
						LockedValue lockedValue = new LockedValue(form_id,
								field_id, locked_value);
						// The toast appears only when the save returns a positive id. Otherwise
						// the user gets no message.
						long id = db.saveOrUpdateLockedValues(lockedValue);
						if (id > 0) {
							Toast.makeText(activity, "Lock Applied",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
		dialog.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Nothing To Do
					}
				});
		dialog.setNeutralButton(R.string.remove_existing_lock,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Removal is keyed only on form_id and field_id, and locked_value plays no
						// part. With no existing lock nothing is deleted and no toast is shown.
						int rows_deleted = db.deleteLockedValue(form_id,
								field_id);
						if (rows_deleted > 0) {
							Toast.makeText(activity, "Lock Removed",
									Toast.LENGTH_SHORT).show();
						}
					}
				});
		AlertDialog alert = dialog.create();
		alert.show();
	}
}
