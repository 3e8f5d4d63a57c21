/*
 * Fetches the field definitions of one multi-field form from the server and replaces the locally
 * stored copy. downloadFields shows a progress dialog and sends a Volley GET on a queue of its
 * own. Its response handler turns each JSON entry into a MultiFieldFormField until an entry
 * carries an error marker, then passes a non-empty list to saveFieldDetailsToLocalDb. Results
 * reach the caller only through OnMultifieldFormFieldDownload, after downloadFields has already
 * returned.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.MultiFieldFormField;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMultifieldFormFields {

	Activity activity;
	DatabaseHelper db;
	private OnMultifieldFormFieldDownload listener;

	public DownloadMultifieldFormFields(Activity activity,
			OnMultifieldFormFieldDownload listener) {
		this.db = new DatabaseHelper(activity);
		this.activity = activity;
		this.listener = listener;
	}

	/**
	 * group_code is not sent to the server; it is only stamped onto every parsed field. The call
	 * returns at once, and the outcome arrives later through the listener.
	 */
	public void downloadFields(final String group_code,
			final String parent_report_id_server,
			final String parent_field_id_server) {

		final ArrayList<MultiFieldFormField> al_fields = new ArrayList<MultiFieldFormField>();
		al_fields.clear();

		// Shown before the request and dismissed in both the response handler and the error
		// handler, including when parsing throws.
		final ProgressDialog pd = new ProgressDialog(activity);
		pd.setMessage("Downloading Fields...");
		pd.show();

		// The base constant is joined directly to "ReportId=", so it must already end where the
		// query starts. For report "12" and field "34", the query part is
		// ReportId=12&MultipleEntries=34.
		String url = URLHelper.URL_DOWNLOAD_MULTIFIELDFORM_FIELDS
				+ "ReportId=" + parent_report_id_server
				+ "&MultipleEntries=" + parent_field_id_server;

		System.out.println("Downloading MultifieldForm Fields=> " + url);

		// Each call gets a fresh queue, and each handler stops it because it carries only this one
		// request.
		final RequestQueue requestQueue = Volley.newRequestQueue(this.activity);

		StringRequest strReq = new StringRequest(Method.GET, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {

						requestQueue.stop();

						try {

							JSONObject jsonObject = new JSONObject(
									response);

							JSONArray array = jsonObject
									.getJSONArray("DownloadMultipleEntriesResult");

							for (int i = 0; i < array.length(); i++) {

								JSONObject obj = array
										.getJSONObject(i);

								// getString throws when a key is absent, so an entry without Error
								// or NoData sends the whole response to the catch block.
								String Error = obj
										.getString("Error");
								String NoData = obj
										.getString("NoData");

								// The break keeps the fields parsed from earlier entries, and they
								// are still saved. For entries [field, field, Error "105"], the
								// toast appears and the two fields are stored and reported as
								// downloaded.
								if (Error.equals("105")) {

									Toast.makeText(activity,
											"Server Error while Donwloading Fields Data",
											Toast.LENGTH_SHORT)
											.show();
									break;

								} else if (NoData
										.equals("107")) {

									Toast.makeText(activity,
											"No data found",
											Toast.LENGTH_SHORT)
											.show();
									break;

								} else {

									// Every key read in this branch must exist in the entry. One
									// missing key throws, and no field from this response is
									// saved.
									String report_id = obj
											.getString("ReportID");
									String parent_field_id = obj
											.getString("FieldID");
									String field_id_server = obj
											.getString("ServerId");
									String field_name = obj
											.getString("FieldName");
									String field_hint = obj
											.getString("FieldHint");
									String field_type = obj
											.getString("FieldType");
									String default_value = obj
											.getString("DefaultValue");
									String ud_type = obj
											.getString("UD_Type");
									String created_by = obj
											.getString("CreatedBy");
									String display_sequence = obj
											.getString("DisplaySequence");
									String who_can_modify = obj
											.getString("Who_Can_Modify");
									String modify_flag = obj
											.getString("ModifyFlag");
									String colors_id = obj
											.getString("Colors_Id");
									String fieldmendetary = obj
											.getString("Fieldmendetary");
									
									String GlobalFieldID = obj
											.getString("GlobalFieldID");
									
									String MappedTo = obj
											.getString("MappedTo");
									String MaxLength = obj
											.getString("MaxLength");
									String PageNo = obj
											.getString("PageNo");
									String Reminder = obj
											.getString("Reminder");
									
									String ReminderNotes = obj
											.getString("ReminderNotes");

									MultiFieldFormField fieldDtails = new MultiFieldFormField(
											group_code, report_id,
											field_name, field_hint,
											field_type,
											parent_field_id,
											field_id_server,
											default_value);

									fieldDtails
											.setUd_type(ud_type);
									fieldDtails
											.setCreated_by(created_by);
									fieldDtails
											.setDisplay_sequence(display_sequence);
									fieldDtails
											.setWho_can_modify(who_can_modify);
									fieldDtails
											.setModify_flag(modify_flag);
									fieldDtails
											.setFieldmendetary(fieldmendetary);

									al_fields.add(fieldDtails);

								}

							}

							// An empty array or a parse exception reaches the failure callback.
							if (al_fields.size() > 0) {

								// Volley delivers this handler on the main thread, so the delete
								// and the save run there before the dialog closes.
								saveFieldDetailsToLocalDb(al_fields);

							} else {

								listener.onMultifieldFormDownloadFailed();
							}

							pd.dismiss();

						} catch (Exception e) {

							pd.dismiss();
							listener.onMultifieldFormDownloadFailed();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {

						System.out.println("ERROR=>" + error);

						requestQueue.stop();
						pd.dismiss();
						listener.onMultifieldFormDownloadFailed();

					}
				});

		requestQueue.add(strReq);

	}

	/**
	 * The list must not be empty, since its first item is read. Only that item's parent field id
	 * selects which stored rows are deleted before the full list is saved. When the save returns 0
	 * or less, neither listener method is called.
	 */
	public void saveFieldDetailsToLocalDb(
			ArrayList<MultiFieldFormField> al_fields) {

		db.deleteMultiFieldFormFields(al_fields.get(0)
				.getParent_field_id());

		long status = db.saveMultiFieldForm_Fields(al_fields);

		if (status > 0) {

			listener.onMultifieldFormDownloaded();
		}

	}

	public interface OnMultifieldFormFieldDownload {

		public void onMultifieldFormDownloaded();

		public void onMultifieldFormDownloadFailed(); // failed

	}

}
