/*
 * Downloads the role list for one group code with a single Volley GET, turns each JSON entry into
 * a Role bean, and replaces that group's roles in the local database. No progress UI is shown.
 * downloadRolesFor builds and queues the request. The response listener parses the reply and, on
 * success, hands the list to saveRolesToLocalDb, which alone fires onRoleDownloaded.
 */
package ezee.webservice;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.Role;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadRoles
{
    DatabaseHelper db;
    Activity activity;

    private OnRoleDownload listener;

    /**
     * Only stores references; nothing is sent until downloadRolesFor runs.
     */
    public DownloadRoles(Activity context, OnRoleDownload listener)
    {
        db = new DatabaseHelper(context);
        this.activity = context;
        this.listener = listener;
    }

    public interface OnRoleDownload
    {
        void onRoleDownloaded();

        void onRoleDownloadFailed();
    }

    /**
     * The group code is appended to the base URL as given, so group G1 requests base+"G1".
     */
    public void downloadRolesFor(String grp_code)
    {
        final ArrayList<Role> al_roles = new ArrayList<>();
        al_roles.clear();
        String url=URLHelper.URL_DOWNLOAD_ROLES+grp_code;

        Log.e("Downloading Roles => ",url);

        // One queue per call, stopped first in both listeners because it serves only this request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);

        StringRequest strReq = new StringRequest(Request.Method.GET,url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                requestQueue.stop();
                try
                {
                    JSONObject responseobj = new JSONObject(response);
                    JSONArray namearray = responseobj.getJSONArray("DownloadRoleDescriptionResult");

                    // Once set, the roles parsed so far are discarded and the failure callback
                    // runs instead of the save.
                    boolean error_occured = false;

                    for (int i = 0; i < namearray.length(); i++)
                    {
                        JSONObject obj = namearray.getJSONObject(i);

                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Error "105" on any entry shows a toast and stops parsing; NoData "107"
                        // below stops it without a message.
                        if (Error.equals("105"))
                        {
                            error_occured = true;
                            Toast.makeText(activity, "Server Error while downloading roles", Toast.LENGTH_SHORT).show();
                            break;
                        }

                        if (NoData.equals("107"))
                        {
                            error_occured = true;
                            break;
                        }

                        // Any missing key throws from getString, so one malformed entry sends the
                        // whole response to the catch block.
                        String id = obj.getString("Id");
                        String created_by = obj.getString("CreatedBy");
                        String groupCode = obj.getString("GroupCode");
                        String imei = obj.getString("IMEI");
                        String roleCode = obj.getString("RoleCode");
                        String roleDesc = obj.getString("RoleDescription");
                        String display_seq = obj.getString("DisplaySequence");
                        String no_of_days = obj.getString("no_of_days");

                        // Arguments are passed as group code, description, role code and IMEI; the
                        // remaining fields go through setters, with server_update fixed to "yes".
                        Role role = new Role(groupCode, roleDesc, roleCode, imei);
                        role.setServer_id(id);
                        role.setCreated_by(created_by);
                        role.setServer_update("yes");
                        role.setDisplay_sequence(display_seq);
                        role.setNo_of_days(no_of_days);
                        al_roles.add(role);
                    }

                    // An empty array fails as well, since there would be nothing to save.
                    if (al_roles.size() > 0 && !error_occured)
                    {
                        saveRolesToLocalDb(al_roles);
                    }
                    else
                    {
                        listener.onRoleDownloadFailed();
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    listener.onRoleDownloadFailed();
                }
            }
        },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        requestQueue.stop();
                        System.out.println("ERROR=>" + error);
                        listener.onRoleDownloadFailed();
                    }
                });
        requestQueue.add(strReq);
    }

    public void saveRolesToLocalDb(ArrayList<Role> al_roles)
    {
        // The list must be non-empty because only its first element's group code decides which
        // stored roles are deleted before the insert.
        db.deleteRolesFor(al_roles.get(0).getGroup_code());
        // onRoleDownloaded fires only when the returned id is positive; otherwise neither callback
        // runs.
        long inserted_id = db.save_or_update_roles(al_roles);
        if (inserted_id > 0)
        {
            listener.onRoleDownloaded();
        }
    }
}
