/*
 * Downloads news and testimonial records from the server, passing the highest locally stored id,
 * and saves them. getAllNewsTestData reads that id from DatabaseHelper, builds the URL, checks
 * connectivity and fetches the JSON with Ion while a progress dialog is shown. The callback parses
 * the "DownloadNewsDetailsResult" rows into NewsBean objects, inserts them and notifies
 * NewsTestDownload. The listener hears only about a successful insert; every failure shows just a
 * toast or nothing.
 */
package ezee.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.NewsBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsAndTestDownload {

    DatabaseHelper databaseHelper;
    Context context;
    /**
     * A new list is created for every non-null response, so it holds only the rows of the latest
     * download.
     */
    ArrayList<NewsBean> arrayList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    public interface NewsTestDownload {
        void downloaddComplete();
    }

    private NewsTestDownload listener;

    public NewsAndTestDownload(Context context, DatabaseHelper databaseHelper, NewsTestDownload listener) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.listener = listener;
        this.checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    public void getAllNewsTestData() {

        // newsTestMaxId may return null, an empty string or the text "null"; all three become id
        // "0". Example: a stored value of "42" gives "&Id=42".
        String serVerId=databaseHelper.newsTestMaxId();
        String id;
        if(serVerId==null||serVerId.equals("")||serVerId.equals("null"))
        {
            id="0";
        }
        else
        {
            id=serVerId;
        }
        String url = URLHelper.URL_NEWS_DWNLD+"&Id=" +id;
        System.out.println("Hittiing URL=> "+url);
        // Without connectivity, no dialog is shown, no request is sent and noNetwork is called
        // instead.
        if (checkWifi_mobileConnectClass.checkConnectivity())
        {
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Downloading");
            progressDialog.show();
            // setCancelable is called after show and still applies to the shown dialog.
            progressDialog.setCancelable(false);

            Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {

                    // The exception argument is not read; a null result alone decides the "Failed"
                    // path.
                    if (result != null)
                    {
                        arrayList = new ArrayList<>();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            JSONArray jsonArray = jsonObject.getJSONArray("DownloadNewsDetailsResult");
                            // error starts as "yes" and is overwritten by each row, so after the
                            // loop it reflects only the last row. Rows [news, news] end as "no"
                            // and both are saved. Rows [news, NoData 107] end as "yes", and
                            // nothing is saved even though one bean was built. An empty array
                            // stays "yes". Only NoData is checked here; no Error field is read.
                            String error = "yes";
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);


                                String nodata = jsonObject1.getString("NoData");
                                if (nodata.equals("107")) {
                                     error = "yes";

                                } else {
                                    error = "no";
                                    NewsBean newsBean = new NewsBean();
                                    String createdDate = jsonObject1.getString("CreatedDate");
                                    String createdBy = jsonObject1.getString("Createdby");
                                    String Details = jsonObject1.getString("Details");
                                    String DistrictId = jsonObject1.getString("DistrictId");
                                    String Heading = jsonObject1.getString("Heading");
                                    String Images = jsonObject1.getString("Images");
                                    String Priority = jsonObject1.getString("Priority");
                                    String ServerId = jsonObject1.getString("ServerId");
                                    String StateId = jsonObject1.getString("StateId");
                                    String Type = jsonObject1.getString("Type");
                                    String Viewcount = jsonObject1.getString("Viewcount");
                                    // The key is read with the exact spelling "VodeoURL", so the
                                    // server's JSON must use that name.
                                    String VodeoURL = jsonObject1.getString("VodeoURL");
                                    newsBean.setCreatedBy(createdBy);
                                    newsBean.setCreatedDate(createdDate);
                                    newsBean.setDetails(Details);
                                    newsBean.setDistrictId(DistrictId);
                                    newsBean.setHeading(Heading);
                                    newsBean.setImages(Images);
                                    newsBean.setPriority(Priority);
                                    newsBean.setServerId(ServerId);
                                    newsBean.setStateId(StateId);
                                    newsBean.setType(Type);
                                    newsBean.setVodeoURL(VodeoURL);
                                    newsBean.setViewcount(Viewcount);
                                    arrayList.add(newsBean);

                                }

                            }
                             // On success, the toast, the insert and the listener call all run
                             // before the dialog is dismissed, so listener code runs with the
                             // dialog still showing.
                             if(error.equals("no"))
                            {
                                Toast.makeText(context, "Download Success", Toast.LENGTH_SHORT).show();
                                databaseHelper.insertNewsTestmonial(arrayList);
                                listener.downloaddComplete();
                            }
                            else
                            {
                                Toast.makeText(context, "Data Not Available", Toast.LENGTH_SHORT).show();
                            }

                            progressDialog.dismiss();
                        } catch (JSONException e1) {
                            // A JSON error only dismisses the dialog: there is no toast and no
                            // listener call.
                            e1.printStackTrace();
                            progressDialog.dismiss();
                        }
                    } else {

                        Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                }
            });

        }
        else
        {
            checkWifi_mobileConnectClass.noNetwork();
        }
    }
}
