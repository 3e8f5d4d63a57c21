/*
 * Fetches the sub-form results recorded for a report, field and field value, and hands them to the
 * caller without storing them. downloadMultiForm shows the caller's progress bar and queues a
 * Volley GET. The response handler builds a MultiFormResult for each JSON entry and tracks error
 * markers in error_occured. The list reaches downloadMultiFormResultComplete only when it is
 * non-empty and no marker was seen, and both handlers hide the progress bar.
 */
package ezee.webservice;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.MultiFormResult;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadMultiformResult {

	Activity activity;
	DatabaseHelper db;
    /**
     * Owned by the caller; this class only toggles its visibility.
     */
    private ProgressBar progressBar;
	private OnItemsDownloadComplete listener;

	public DownloadMultiformResult(Activity activity,
			OnItemsDownloadComplete listener,ProgressBar progressBar) {

		this.db = new DatabaseHelper(activity);
		this.activity = activity;
		this.listener = listener;
		this.progressBar=progressBar;

	}

	/**
	 * The outcome arrives later through the listener, and the bar stays visible until a handler
	 * runs.
	 */
	public void downloadMultiForm(String reportId, String FieldId, String FieldValue) {


		final ArrayList<MultiFormResult> al_items = new ArrayList<>();
		al_items.clear();
		
		progressBar.setVisibility(View.VISIBLE);

		// The base constant must already end where the query begins. FieldValue is run through
		// Uri.encode, so "a b&c" is sent as a%20b%26c; reportId and FieldId are appended as given.
		String url = URLHelper.downloadMultipleFORMResult + "ReportID="
				+ reportId + "&FieldId=" + FieldId + "&FieldValue=" + Uri.encode(FieldValue);

		System.out.println("Downloadin Multi Form => " + url);

		// Each call gets a fresh queue, which each handler stops because it carries only this
		// request.
		final RequestQueue requestQueue = Volley.newRequestQueue(activity);

		StringRequest strReq = new StringRequest(Method.GET, url,
				new Response.Listener<String>() {

					@Override
					public void onResponse(String response) {

						requestQueue.stop();

						try {

							JSONObject jsonObject = new JSONObject(response);

							JSONArray array = jsonObject
									.getJSONArray("DownloadMutipleReportResultResult");

							// Set by either error marker. After the loop, it shows that the
							// failure method was already called inside the loop.
							boolean error_occured = false;

							for (int i = 0; i < array.length(); i++) {

								JSONObject obj = array.getJSONObject(i);

								String Error = obj.getString("Error");
								String NoData = obj.getString("NoData");

								// A "105" entry shows a toast and calls the failure method.
								if (Error.equals("105")) {

									error_occured = true;

									Toast.makeText(activity, "Server Error",
											Toast.LENGTH_SHORT).show();
									listener.downloadMultiFormResultFailed();
									break;

								} else if (NoData.equals("107")) {

									error_occured = true;

									Toast.makeText(activity,
											"No data found for sub-forms",
											Toast.LENGTH_SHORT).show();

                                    // Error entries, parse errors, an empty array and network
                                    // errors reach the failure callback.
                                    listener.downloadMultiFormResultFailed();
									break;

								} else {

									// Every key read here must be present. One missing key throws,
									// and then the failure callback is called.
									String cycle_type = obj
											.getString("Cycle_Type");
									String report_id = obj.getString("ReportID");
									String master_id = obj.getString("MasterID");
									String related_to = obj
											.getString("RelatedTo");
									String related_name = obj
											.getString("Related_Name");
									String related_id = obj
											.getString("Related_Id");
									String filled_for_date = obj
											.getString("filled_for_date");
									String filled_for = obj
											.getString("filled_for");
									String Unique_Code = obj
											.getString("Unique_Code");
									String IEMI = obj.getString("IEMI");
									String server_id = obj.getString("Id");

									// The entry's Id key becomes the bean's id.
									MultiFormResult mffr = new MultiFormResult();

									mffr.setCycle_Type(cycle_type);
									mffr.setReport_id(report_id);
									mffr.setMaster_id(master_id);
									mffr.setRelated_to(related_to);
									mffr.setRelated_id(related_id);
									mffr.setRelated_name(related_name);
									mffr.setFilled_for_date(filled_for_date);
									mffr.setFilled_for(filled_for);
									mffr.setUnique_Code(Unique_Code);
									mffr.setId(server_id);

									al_items.add(mffr);

								}

							}

							// Rows parsed before a "105" or "107" entry are not delivered, because
							// error_occured blocks them. An empty array calls the failure
							// method.
							if (al_items.isEmpty() && !error_occured) {
								listener.downloadMultiFormResultFailed();
							} else if (al_items.size() > 0) {
								
								if(!error_occured) {

                                    listener.downloadMultiFormResultComplete(al_items);
								}

							}
							
					        // Hidden after the listener has been called, on both the success and
					        // failure paths of this handler.
					        progressBar.setVisibility(View.GONE);

						} catch (Exception e) {

							// Any JSON problem lands here, including a missing key in one entry,
							// so a single bad entry discards the whole list.
							e.printStackTrace();
					        progressBar.setVisibility(View.GONE);
							listener.downloadMultiFormResultFailed();

						}

					}
				}, new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {

						requestQueue.stop();
						System.out.println("ERROR=>" + error);

			            progressBar.setVisibility(View.GONE);

			            listener.downloadMultiFormResultFailed();

					}
				});

		requestQueue.add(strReq);

	}

	/**
	 * Both methods are called on the main thread, where Volley delivers its responses.
	 */
	public interface OnItemsDownloadComplete {

		void downloadMultiFormResultComplete(ArrayList<MultiFormResult> al_multiForms);

        void downloadMultiFormResultFailed();

	}

}
