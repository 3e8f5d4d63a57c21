package ezee.database.classdb;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import ezee.bean.AllJuniorData;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;

    /**
     * Returns the rows of TABLE_ALL_JUNIOR_DATA for one reference mobile and group, narrowed by
     * role, state, district and taluka. The parent_* arguments must be non-null, since equals() is
     * called on each of them. The result is never null; it is empty when nothing matches.
     */
    public ArrayList<AllJuniorData> getJuniorData(String mobile_no, String group_code, String parent_role, String parent_state, String parent_dist, String parent_taluka)
    {
        ArrayList<AllJuniorData> al_junior_data = new ArrayList<>();
        open();
        Cursor c;

        // A value of "0" means no filter on that column
        if(parent_role.equals("0") && parent_state.equals("0") && parent_dist.equals("") && parent_taluka.equals("0")){
            c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=?"
                    , new String[]{mobile_no, group_code}, null, null, null);
        }else if(parent_role.equals("0")){
            // With no state filter, district and taluka are ignored as well, so only the mobile
            // and group are matched.
            if(parent_state.equals("0")){
                c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=?"
                        , new String[]{mobile_no, group_code}, null, null, null);
            }else{
                if(parent_dist.equals("0") && parent_taluka.equals("0")){
                    c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=? AND state=?"
                            , new String[]{mobile_no, group_code, parent_state}, null, null, null);
                }else{
                    // A taluka filter always binds dist too, taking parent_dist as passed. For
                    // example, state "5", dist "0" and taluka "7" query state=5, dist=0 and
                    // taluka=7.
                    if(parent_taluka.equals("0")){
                        c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=? AND state=? AND dist=?"
                                , new String[]{mobile_no, group_code, parent_state, parent_dist}, null, null, null);
                    }else{
                        c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=? AND state=? AND dist=? AND taluka=?"
                                , new String[]{mobile_no, group_code, parent_state, parent_dist, parent_taluka}, null, null, null);
                    }
                }
            }
        }else{
            // These queries repeat the branches above with RoleCode appended. The last selection
            // arg must stay parent_role to match the placeholder order.
            if(parent_state.equals("0")){
                c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=? AND RoleCode=?"
                        , new String[]{mobile_no, group_code, parent_role}, null, null, null);
            }else{
                // District and taluka are only applied here once a state filter is set.
                if(parent_dist.equals("0") && parent_taluka.equals("0")){
                    c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=? AND state=? AND RoleCode=?"
                            , new String[]{mobile_no, group_code, parent_state, parent_role}, null, null, null);
                }else{
                    if(parent_taluka.equals("0")){
                        c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=? AND state=? AND dist=? AND RoleCode=?"
                                , new String[]{mobile_no, group_code, parent_state, parent_dist, parent_role}, null, null, null);
                    }else{
                        c = db.query(CreateTables.TABLE_ALL_JUNIOR_DATA, null, "reference_mob=? AND group_code=? AND state=? AND dist=? AND taluka=? AND RoleCode=?"
                                , new String[]{mobile_no, group_code, parent_state, parent_dist, parent_taluka, parent_role}, null, null, null);
                    }
                }
            }
        }
        // moveToFirst() is false for an empty cursor, so the list is returned without adding
        // anything.
        if (c.moveToFirst()) {
            do {
                AllJuniorData allJuniorData = new AllJuniorData();
                // Each name must match a column in TABLE_ALL_JUNIOR_DATA. getColumnIndex() gives
                // -1 for an unknown name, and getString(-1) then throws.
                allJuniorData.setId(c.getString(c.getColumnIndex("id")));
                allJuniorData.setMobile_no(c.getString(c.getColumnIndex("mobile_no")));
                allJuniorData.setGroup_code(c.getString(c.getColumnIndex("group_code")));
                allJuniorData.setFirst_name(c.getString(c.getColumnIndex("first_name")));
                allJuniorData.setLast_name(c.getString(c.getColumnIndex("last_name")));
                allJuniorData.setDesignation(c.getString(c.getColumnIndex("designation")));
                allJuniorData.setImei(c.getString(c.getColumnIndex("imei")));
                allJuniorData.setLatitude(c.getString(c.getColumnIndex("latitude")));
                allJuniorData.setLongitude(c.getString(c.getColumnIndex("longitude")));
                allJuniorData.setSub_group_code(c.getString(c.getColumnIndex("sub_group_code")));
                allJuniorData.setActive(c.getString(c.getColumnIndex("active")));
                allJuniorData.setType(c.getString(c.getColumnIndex("type")));
                allJuniorData.setGlevel(c.getString(c.getColumnIndex("glevel")));
                allJuniorData.setCreated_by(c.getString(c.getColumnIndex("created_by")));
                allJuniorData.setCreated_date(c.getString(c.getColumnIndex("created_date")));
                allJuniorData.setUpdated_by(c.getString(c.getColumnIndex("updated_by")));
                allJuniorData.setUpdated_date(c.getString(c.getColumnIndex("updated_date")));
                allJuniorData.setRole_id(c.getString(c.getColumnIndex("role_id")));
                // role_code and RoleCode are separate columns. The role filter above matches only
                // RoleCode.
                allJuniorData.setRole_code(c.getString(c.getColumnIndex("role_code")));
                allJuniorData.setRole_desc(c.getString(c.getColumnIndex("role_desc")));
                allJuniorData.setCode(c.getString(c.getColumnIndex("code")));
                allJuniorData.setRoleCode(c.getString(c.getColumnIndex("RoleCode")));
                allJuniorData.setState(c.getString(c.getColumnIndex("state")));
                allJuniorData.setDist(c.getString(c.getColumnIndex("dist")));
                allJuniorData.setTaluka(c.getString(c.getColumnIndex("taluka")));
                allJuniorData.setJunior_status(c.getString(c.getColumnIndex("junior_status")));
                allJuniorData.setApp_version(c.getString(c.getColumnIndex("app_version")));
                allJuniorData.setOffice_level(c.getString(c.getColumnIndex("office_level")));
                allJuniorData.setOffice_level_name(c.getString(c.getColumnIndex("office_level_name")));
                allJuniorData.setServer_id(c.getString(c.getColumnIndex("server_id")));
                allJuniorData.setReference_mob(c.getString(c.getColumnIndex("reference_mob")));

                al_junior_data.add(allJuniorData);
            }while (c.moveToNext());
        }

        return al_junior_data;
    }

}
