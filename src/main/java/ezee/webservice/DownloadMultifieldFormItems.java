/*
 * Fetches the items of one multi-field form field from the server and replaces the items stored
 * for that field. downloadItmes shows a progress dialog and queues a Volley GET. The response
 * handler builds a MultifieldFormItem for each JSON entry until an error marker appears, and
 * passes a non-empty list to saveItemDetailsToLocalDb. Outcomes reach the caller through
 * OnMultifieldFormItemsDownload.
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
import ezee.bean.MultifieldFormItem;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMultifieldFormItems {

	DatabaseHelper db;

	Activity activity;

	private OnMultifieldFormItemsDownload listener;

	public DownloadMultifieldFormItems(Activity activity,
			OnMultifieldFormItemsDownload listener) {

		this.db = new DatabaseHelper(activity);

		this.activity = activity;

		this.listener = listener;

	}

	/**
	 * report_id and parent_field_id go into the query as ReportId and FieldID, while group_code
	 * only labels each parsed item. The method returns before the response arrives.
	 */
	public void downloadItmes(final String group_code, final String report_id,
			final String parent_field_id) {

		final ArrayList<MultifieldFormItem> al_items = new ArrayList<MultifieldFormItem>();
		al_items.clear();

		final ProgressDialog pd = new ProgressDialog(activity);
		pd.setMessage("Downloading Items...");
		pd.show();

		// The base constant must already end where the query begins. Report "5" and field "9" give
		// ReportId=5&FieldID=9 after it.
		String url = URLHelper.URL_DOWNLOAD_MULTIFIELDFORM_ITEMS + "ReportId="
				+ report_id + "&FieldID=" + parent_field_id;

		System.out.println("Downloading MultifieldForm Items => " + url);

		final RequestQueue requestQueue = Volley.newRequestQueue(this.activity);

		StringRequest strReq = new StringRequest(Method.GET, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {

						// The queue was made for this single request, so it is stopped as soon as
						// a response arrives.
						requestQueue.stop();

						try {

							JSONObject jsonObject = new JSONObject(response);

							JSONArray array = jsonObject
									.getJSONArray("DownloadReportMultipleResult");

							for (int i = 0; i < array.length(); i++) {

								JSONObject obj = array.getJSONObject(i);

								// Both keys must exist in every entry. A missing key throws, the
								// whole response is discarded and the failure callback is called.
								String Error = obj.getString("Error");
								String NoData = obj.getString("NoData");

								// On "105" or "107" the loop stops, but items parsed from earlier
								// entries remain in the list and are saved.
								if (Error.equals("105")) {

									Toast.makeText(activity,
											"Server Error while Donwloading Items",
											Toast.LENGTH_SHORT).show();
									break;

								} else if (NoData.equals("107")) {

									Toast.makeText(activity, "No data found",
											Toast.LENGTH_SHORT).show();
									break;

								} else {

									// These locals shadow the method parameters of the same names,
									// so the bean gets the entry's own report and field ids.
									String report_id = obj.getString("ReportID");
									String parent_field_id = obj
											.getString("FieldID");
									String child_field_id = obj
											.getString("ChildFieldId");
									String field_type = obj
											.getString("FieldType");
									String item_name = obj.getString("ItemName");

									String item_id_server = obj
											.getString("ServerId");

									MultifieldFormItem itemDtails = new MultifieldFormItem(
											group_code, report_id,
											parent_field_id, child_field_id,
											field_type, item_name);

									// The server id is not a constructor argument, so it is set
									// separately.
									itemDtails.setItem_id_server(item_id_server);

									al_items.add(itemDtails);

								}

							}

							// An empty list reports failure. This happens with an empty array, or
							// when the first entry carries an error marker.
							if (al_items.size() > 0) {

								saveItemDetailsToLocalDb(al_items);

							} else {

								listener.onMultifieldFormItemsDownloadFailed();
							}

							pd.dismiss();

						} catch (Exception e) {

							pd.dismiss();

							listener.onMultifieldFormItemsDownloadFailed();
						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {

						System.out.println("ERROR=>" + error);

						requestQueue.stop();

						pd.dismiss();

						listener.onMultifieldFormItemsDownloadFailed();

					}
				});

		requestQueue.add(strReq);

	}

	/**
	 * Needs a non-empty list because it reads the first item. Stored items of that item's parent
	 * field id are deleted before the whole list is saved. A save result of 0 or less calls no
	 * listener method.
	 */
	public void saveItemDetailsToLocalDb(
			ArrayList<MultifieldFormItem> al_items) {

		db.deleteMultiFieldFormItems(al_items.get(0).getParent_field_id());

		long status = db.saveMultiFieldForm_Items(al_items);

		if (status > 0) {

			listener.onMultifieldFormItemsDownloaded();
		}

	}

	public interface OnMultifieldFormItemsDownload {

		public void onMultifieldFormItemsDownloaded();

		public void onMultifieldFormItemsDownloadFailed(); // failed

	}

}
