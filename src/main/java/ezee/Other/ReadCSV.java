package ezee.Other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.opencsv.CSVReader;

import ezee.bean.OfficeMasterBean;
import ezee.bean.StaffUserBean;
import ezee.bean.UserMasterBean;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks and reads the bulk-upload CSV files. The first row is a header; blank rows are skipped. Columns:
 * beneficiary: UID, first, middle, last name, DOB, gender, standard, ud_col1..ud_col10;
 * staff: first name, last name, mobile, aadhar, address, DOB, DOJ, department, designation,
 * qualification, office code, team, ud_col1..ud_col10;
 * office: office name, address, office head, mobile, UDISE code.
 * Empty or missing cells stay null.
 */
public class ReadCSV {
    private Context context;
    private Activity activity;

    public ReadCSV(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /** Opens the file picker; the chosen file comes back to the activity under request code 1245. */
    public void browsCSV() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Open CSV"), 1245);
    }

    public ArrayList<UserMasterBean> upload_beneficiary_csv(File file) {
        ArrayList<UserMasterBean> list = new ArrayList<>();
        for (String[] r : rows(file)) {
            UserMasterBean b = new UserMasterBean();
            b.setUID(v(r, 0));
            b.setF_name(v(r, 1));
            b.setM_name(v(r, 2));
            b.setL_name(v(r, 3));
            b.setDOB(v(r, 4));
            b.setGender(v(r, 5));
            b.setStandard(v(r, 6));
            b.setUd_col1(v(r, 7));
            b.setUd_col2(v(r, 8));
            b.setUd_col3(v(r, 9));
            b.setUd_col4(v(r, 10));
            b.setUd_col5(v(r, 11));
            b.setUd_col6(v(r, 12));
            b.setUd_col7(v(r, 13));
            b.setUd_col8(v(r, 14));
            b.setUd_col9(v(r, 15));
            b.setUd_col10(v(r, 16));
            list.add(b);
        }
        return list;
    }

    public ArrayList<StaffUserBean> upload_staff_csv(File file) {
        ArrayList<StaffUserBean> list = new ArrayList<>();
        for (String[] r : rows(file)) {
            StaffUserBean b = new StaffUserBean();
            b.setFirstName(v(r, 0));
            b.setLastName(v(r, 1));
            b.setMobileNo(v(r, 2));
            b.setAadharCard(v(r, 3));
            b.setAddress(v(r, 4));
            b.setDOB(v(r, 5));
            b.setDOJ(v(r, 6));
            b.setDepartment(v(r, 7));
            b.setDesignation(v(r, 8));
            b.setQualification(v(r, 9));
            b.setOfficeCode(v(r, 10));
            b.setTeam(v(r, 11));
            for (int i = 0; i < 10; i++) {
                b.setUD_Col_Value(i, v(r, 12 + i));
            }
            list.add(b);
        }
        return list;
    }

    public ArrayList<OfficeMasterBean> upload_office_csv(File file) {
        ArrayList<OfficeMasterBean> list = new ArrayList<>();
        for (String[] r : rows(file)) {
            OfficeMasterBean b = new OfficeMasterBean();
            b.setOfficeName(v(r, 0));
            b.setAddress(v(r, 1));
            b.setOfficeHead(v(r, 2));
            b.setOfficeMobno(v(r, 3));
            b.setOffice_udise_code(v(r, 4));
            list.add(b);
        }
        return list;
    }

    /** Data rows of the file, header and blank rows left out. A read error shows a toast. */
    private List<String[]> rows(File file) {
        List<String[]> rows = new ArrayList<>();
        try (CSVReader reader = new CSVReader(new FileReader(file))) {
            String[] row;
            boolean header = true;
            while ((row = reader.readNext()) != null) {
                if (header) {
                    header = false;
                } else if (!(row.length == 1 && row[0].trim().isEmpty())) {
                    rows.add(row);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity != null ? activity : context, "Could not read the CSV file", Toast.LENGTH_SHORT).show();
        }
        return rows;
    }

    private static String v(String[] row, int i) {
        if (i >= row.length) return null;
        String s = row[i].trim();
        return s.isEmpty() ? null : s;
    }
}
