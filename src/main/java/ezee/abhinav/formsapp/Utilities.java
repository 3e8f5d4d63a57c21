/*
 * Gathers stateless helpers used across the forms app: input checks, phone-number and date
 * normalisation, Base64 image conversion, contact, dial, SMS, email and WhatsApp intents, parsing
 * of Aadhaar QR data, PDF export of filled forms and edit-permission checks. Only getOfficeCodeFor
 * and getEditStatusForField are instance methods; they open DatabaseHelper through the Activity
 * given to the constructor, and every other method takes its Context as an argument. Several
 * helpers feed each other: the PDF builders decode image answers through StringToBitMap, the
 * WhatsApp paths share one URL shape built from URLHelper.WHATS_APP_API, and showSHareMsg hands
 * off to shareFile. Dates travel as yyyy-MM-dd strings, and Calendar's zero-based months are
 * turned into one-based numbers on output.
 */
package ezee.abhinav.formsapp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import ezee.Other.SharedClass;
import ezee.adapters.AdapterDuplicateAadharDetails;
import ezee.bean.AadhaarDetails;
import ezee.bean.DateBean;
import ezee.bean.JoinedGroups;
import ezee.bean.MsgTemplate;
import ezee.bean.MultifieldFormItem;
import ezee.bean.MultifieldFormResult;
import ezee.bean.NameBean;
import ezee.bean.OfficeMasterBean;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.StaffUserBean;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.bean.SurveyResult;
import ezee.bean.UserMasterBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Holds one Activity for the two instance methods; callers that only need the static helpers never
 * construct it.
 */
public class Utilities {
    /**
     * Used only as the Context for new DatabaseHelper instances in getOfficeCodeFor and
     * getEditStatusForField, so it must be set before either is called.
     */
    Activity activity;
    
    /**
     * The stored Activity is not checked for null; a null here surfaces later when a
     * DatabaseHelper is built from it.
     */
    public Utilities(Activity activity) {
        this.activity = activity;
    }
    
    /**
     * Trims before measuring, so a field holding only spaces or tabs counts as empty, for example
     * "   " gives true.
     */
    static public boolean isEmpty(EditText txt) {
       return txt.getText().toString().trim().length() == 0;
    }
    
    /**
     * Snackbar accepts a positive number as a duration in milliseconds, so the bar shows for about
     * one second rather than one of the named LENGTH constants.
     */
    static public void showSnackBar(View view, String message) {
        // Fixed display time in milliseconds passed straight to Snackbar.make.
        int length = 1000;
        Snackbar.make(view,message,length).show();
    }

    /**
     * Same trimmed-length test as isEmpty, but for a TextView, so whitespace-only text also counts
     * as empty.
     */
    static public boolean isEmptyTxtv(TextView txtv) {
        return txtv.getText().toString().trim().length() == 0;
    }
    
    /**
     * Tries the store app first and falls back to the web page, so the link still opens on devices
     * without the store app.
     */
    static public void openPlayStorePage(Context parentActivity, String targetPackageName) {
        try {
            // The market scheme is only handled when the store app is installed; otherwise
            // startActivity throws ActivityNotFoundException and the catch below runs.
            parentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + targetPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            // The https form can be opened by any browser; if no browser exists either, this
            // second startActivity throws to the caller.
            parentActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + targetPackageName)) );
        }
    }
    
    /*Email Address Pattern Check*/
    public static boolean isEmailAddressValid(String strEmailAddr) {
        boolean isEmailValid = false;
        String  strExpression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        CharSequence inputStr = strEmailAddr;
        Pattern objPattern = Pattern.compile(strExpression, Pattern.CASE_INSENSITIVE);
        Matcher objMatcher = objPattern.matcher(inputStr);
        // matches() needs the whole string to fit the pattern, so trailing spaces make the address
        // invalid.
        if (objMatcher.matches()) {
            isEmailValid = true;
        }
        return isEmailValid;
    }
    
    /*Check if mobile no. is valid or not */
    public static boolean isValidMobileNo(String mobileNo) {
        // Starts as valid and is only ever turned to false by the checks below.
        boolean isMobNoValid=true;
        try {
            // Only the first character and the length are examined: "9876543210" passes,
            // "4876543210" fails on the first digit, and "98765" fails on length. A non-digit
            // first character throws NumberFormatException, an empty string throws on charAt, and
            // null throws on the call; all three are caught below and give false.
            if (Integer.parseInt(String.valueOf(mobileNo.charAt(0))) < 5|| mobileNo.length() != 10) {
                isMobNoValid = false;
            }
        } catch (Exception e) {
            isMobNoValid = false;
        }
        return isMobNoValid;
    }
        
    /*Function to Convert String to Bitmap */
    public static Bitmap StringToBitMap(String encodedString) {
        try {
            // DEFAULT decoding accepts the line breaks that BitMapToString inserts, so the two
            // methods round-trip.
            byte [] encodeByte=Base64.decode(encodedString,Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are valid Base64 but not an image, so
            // callers can get null without the catch running.
            Bitmap bitmap=BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
          } catch(Exception e) {
              e.getMessage();
              // Malformed Base64 throws IllegalArgumentException inside decode; it is swallowed
              // and null is returned, so callers must check for null.
              return null;
          }
    }

    /*Function to Convert BitMap to String */
    public static String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos = new  ByteArrayOutputStream();
        // JPEG at quality 100 drops any alpha channel, so transparent areas come back opaque after
        // StringToBitMap.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte [] b=baos.toByteArray();
        // DEFAULT flags insert a line break every 76 characters, so the returned string spans
        // several lines.
        String temp= Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /*Function to Resize the Bitmap */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // The width-to-height ratio picks which side is pinned to maxSize; the other side is
        // scaled so the aspect ratio is kept.
        float bitmapRatio = (float)width / (float) height;
        // Landscape case: for 800x400 with maxSize 200, the ratio is 2, so width becomes 200 and
        // height 200/2 = 100. The pinned side is set even when the image is smaller, so 100x50
        // grows to 200x100.
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else if (bitmapRatio == 1){
            if (width>maxSize)
                width=maxSize;
            if (height>maxSize)
                height=maxSize;
        }
        else {
            // Portrait case: for 300x600 with maxSize 200, the ratio is 0.5, so height is 200 and
            // width is 200*0.5 = 100.
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    /*Function to get difference of two date and find the difference in Month, Days, Years */
    public static DateBean getDateDifferenceInDDMMYYYY(Date from, Date to) {
        // Both dates are read in the default time zone through Calendar, and the difference is
        // built field by field with borrowing, like subtraction by hand.
        Calendar fromDate = Calendar.getInstance();
        Calendar toDate = Calendar.getInstance();
        fromDate.setTime(from);
        toDate.setTime(to);
        int increment = 0;
        int year, month, day;
        System.out.println(fromDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        // When the start day of month is greater than the end day, a whole month must be borrowed;
        // the number of days lent is the length of the start date's month.
        if (fromDate.get(Calendar.DAY_OF_MONTH) > toDate.get(Calendar.DAY_OF_MONTH)) {
            // getActualMaximum gives the real month length, such as 31 for January or 29 for a
            // leap February.
            increment = fromDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        System.out.println("increment" + increment);
        if (increment != 0) {
            // Example: from 20 January to 5 March of the same year. January lends 31 days, so day
            // = 5 + 31 - 20 = 16, and increment then becomes 1 to carry the borrowed month into
            // the month step.
            day = (toDate.get(Calendar.DAY_OF_MONTH) + increment) - fromDate.get(Calendar.DAY_OF_MONTH);
            increment = 1;
        } else {
            day = toDate.get(Calendar.DAY_OF_MONTH) - fromDate.get(Calendar.DAY_OF_MONTH);
        }
        // month calculation
        if ((fromDate.get(Calendar.MONTH) + increment) > toDate.get(Calendar.MONTH)) {
            // When the adjusted start month is past the end month, twelve months are borrowed from
            // the year, for example from November to February gives (1 + 12) - 10 = 3.
            month = (toDate.get(Calendar.MONTH) + 12) - (fromDate.get(Calendar.MONTH) + increment);
            increment = 1;
        } else {
            month = (toDate.get(Calendar.MONTH)) - (fromDate.get(Calendar.MONTH) + increment);
            increment = 0;
        }
        // year calculation
        year = toDate.get(Calendar.YEAR) - (fromDate.get(Calendar.YEAR) + increment);
        // Continuing the example, year = 0, so the bean holds "0", "1" and "16". All three values
        // are stored as strings, which getDateDifferenceInMonth parses back to int.
        DateBean dateDifference = new DateBean(year + "", month + "", day + "");
        System.out.println(year + "\tYears\t\t" + month + "\tMonths\t\t" + day + "Days");
        return dateDifference;
    }

    
    /**
     * Counts calendar-month boundaries and ignores the day of month: 31 January to 1 February
     * gives 1, while 1 January to 31 January gives 0. The result is negative when to is earlier
     * than from.
     */
    public static int monthsBetweenDates(Date from, Date to) {

        Calendar startCalendar = new GregorianCalendar();
        startCalendar.setTime(from);
        Calendar endCalendar = new GregorianCalendar();
        endCalendar.setTime(to);

        int diffYear = endCalendar.get(Calendar.YEAR) - startCalendar.get(Calendar.YEAR);
        // Years are converted to months before adding the month difference, so December 2023 to
        // February 2024 gives 1*12 + 1 - 11 = 2.
        int diffMonth = diffYear * 12 + endCalendar.get(Calendar.MONTH) - startCalendar.get(Calendar.MONTH);
        return diffMonth;
    }

    /*Function to get difference between two dates in Months*/
    public static int getDateDifferenceInMonth(Date d1, Date d2) throws ParseException {
        // Reuses the borrowing difference, so partial months are dropped: 20 January to 5 March
        // gives 0 years and 1 month, and the result is 1.
        DateBean diff = Utilities.getDateDifferenceInDDMMYYYY(d1,d2);
        // Integer.parseInt on the bean's strings turns the year count into months and adds the
        // remaining months.
        int months = Integer.parseInt(diff.getYear())*12+Integer.parseInt(diff.getMonths());
        return months;
    }
    
    //1 week = 604 800 000 ms 
    public static long getDateDifferenceInWeeks(final Date d1, final Date d2) throws ParseException {
        // Whole weeks by integer division of the millisecond gap, truncated toward zero: 13 days
        // gives 1, 14 days gives 2, and a d2 earlier than d1 gives a negative count.
        final long weeks = (d2.getTime() - d1.getTime()) / 604800000;
        return weeks;
    }
    
    /**
     * Marks a required-field hint by painting its first asterisk red, so "Name *" gets a red span
     * on index 5 only.
     */
    public static SpannableString getSpannedText(String hint_text) {
        int index = hint_text.indexOf("*");
        SpannableString spannedHint = new SpannableString(hint_text);
        // indexOf returns -1 when there is no asterisk; the guard leaves such hints unstyled
        // instead of throwing on an invalid span.
        if (index >= 0)
            spannedHint.setSpan(new ForegroundColorSpan(Color.RED), index, index + 1, 0);
        return spannedHint;
    }

    
    /**
     * Reads a single phone number from a contact row URI such as the one returned by a contact
     * picker, and returns "" when the query yields no row.
     */
    public static String getSelectedContact(Uri contactUri, Context context) {
        String number="";
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Only the NUMBER column is requested, so the cursor holds nothing else. A null cursor is
        // possible when the provider cannot answer, which the checks below allow for.
        Cursor cursor = context.getContentResolver().query(contactUri, projection, null, null,null);
        if (cursor != null && cursor.moveToFirst())
        {
           int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
           number = cursor.getString(numberIndex);
            //here you get the phone number value in "number" variable
        }
        // The cursor is closed in every non-null case, including when moveToFirst found no row.
        if (cursor != null) {
            cursor.close();
        }
        return number;
    }

    /*Function to remove '-','-','()','' and get number for any user num to get 10 digit mobile number */
    public static String removeCharInMobile(String number, Context context){
        // Strips every non-digit, so "+91 98765-43210" becomes "919876543210".
        String newNumber = number.replaceAll("[^0-9]", "");
        String num = "";
        // Exactly ten digits are kept as they are.
        if (newNumber.length()==10){
            num = newNumber;
        }else if(newNumber.length() > 10){
            // Longer numbers keep their last ten digits, which drops a country code or leading
            // zero: "919876543210" becomes "9876543210".
            num = newNumber.substring(newNumber.length()-10);
        }else{
            // Fewer than ten digits shows a toast on the given context and returns "", so callers
            // must treat "" as rejected input.
            Toast.makeText(context, "Not valid number", Toast.LENGTH_SHORT).show();
        }
        return num;
    }

    /*Function to remove Paranthesis from Rule Expression */
    public static String removeParanthesisFromExpression(String expression){
        String new_string = "";
        // Copies every character except round brackets, so "(a+b)*(c)" becomes "a+b*c"; square or
        // curly brackets are kept.
        for (int i = 0;i<expression.length();i++){
           char c = expression.charAt(i);
           if (c == '(' || c == ')'){

           }else{
               new_string = new_string+c;
           }
        }
        return new_string;
    }

    /*Function to get Test Count Number*/
    public static int getCountNumber(String sec_row, String sec_col, String high_row, String high_col){
        int id = 0;
        // Each of the four inputs is only tested for being the string "0", and the zero/non-zero
        // pattern picks an id from 1 to 9. Example: ("2", "0", "1", "0") has a secondary row only,
        // with a higher row, so it gives 2; ("0", "0", "1", "0") fits no branch and gives 0.
        if (sec_row.equals("0") && sec_col.equals("0") && high_row.equals("0") && high_col.equals("0")){
            id = 1;
        }else if (!sec_row.equals("0") && sec_col.equals("0")){
            if (!high_row.equals("0")){
                id = 2;
            }else {
                id = 3;
            }
        }else if (sec_row.equals("0") && !sec_col.equals("0")){
            if (!high_col.equals("0")){
                id = 4;
            }else {
                id = 5;
            }
        }else if (!sec_row.equals("0") && !sec_col.equals("0")){
            // With both secondary values set, the two higher values choose among 6 (neither), 7
            // (row only), 8 (column only) and 9 (both).
            if (high_row.equals("0") && high_col.equals("0")){
                id = 6;
            }else if (!high_row.equals("0") && high_col.equals("0")){
                id = 7;
            }else if (high_row.equals("0") && !high_col.equals("0")){
                id = 8;
            }else if (!high_row.equals("0") && !high_col.equals("0")){
                id = 9;
            }
        }
        return id;
    }

    /*Function to get Position of Place in List equals to SDT id */
    public static int getSDTPositionInList(String SDT_Id, ArrayList<Places> al_place){
        // Linear scan for the first place whose id equals SDT_Id. The result is 0 both for a match
        // at the first entry and for no match at all, which suits selecting a spinner position.
        int position = 0;
        for (int i = 0;i<al_place.size();i++){
            if (SDT_Id.equals(al_place.get(i).getPlace_id())){
                position = i;
                break;
            }
        }
        return position;
    }

    /*Function to get Position of Place in List equals to SDT  name */
    public static int getSDTPositionInListByName(String SDT_name, ArrayList<Places> al_place){
        // Same first-match scan by place name, but case-insensitive, so "pune" matches "Pune". No
        // match also yields 0.
        int position = 0;
        for (int i = 0;i<al_place.size();i++){
            if (SDT_name.equalsIgnoreCase(al_place.get(i).getPlace_name())){
                position = i;
                break;
            }
        }
        return position;
    }

    /*Function to get Position of Items in List equals to item server id */
    public static int getSurveyItemPositionInListByItemServerId(ArrayList<SurveyItem> al_items, String item_server_id){
        // First item whose server id equals item_server_id ignoring case; 0 when none does.
        int position = 0;
        for (int i = 0;i<al_items.size();i++){
            if (item_server_id.equalsIgnoreCase(al_items.get(i).getItem_id_server())){
                position = i;
                break;
            }
        }
        return position;
    }

    /*Function to get Position of Items in List equals to item server id */
    public static int getMultifieldItemPositionInListByItemServerId(ArrayList<MultifieldFormItem> al_items, String item_server_id){
        // Same lookup as the survey-item version, for multi-field form items; 0 when none matches.
        int position = 0;
        for (int i = 0;i<al_items.size();i++){
            if (item_server_id.equalsIgnoreCase(al_items.get(i).getItem_id_server())){
                position = i;
                break;
            }
        }
        return position;
    }


    /*Function to get Position of Village in List equals to village id */
    public static int getVillageIdPositionInList(ArrayList<VillageBean> al_village, String village_id){
        // Compares each village's own id with the argument, so a village whose id is null throws
        // NullPointerException. No match gives 0.
        int position = 0;
        for (int i = 0;i<al_village.size();i++){
            if (al_village.get(i).getVillage_id().equals(village_id)){
                position = i;
                break;
            }
        }
        return position;
    }

    /*Function to get Location Details from Latitude and longitude */
    public static String getAddressFromLocation(Context context, double latitude, double longitude) {
        // The Geocoder uses the device's default locale, so the address text comes back in that
        // language where the service supports it.
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one result and uses only its first address line.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                return address.getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached on IOException (for example, no network for the geocoding service) or when no
        // address is found, so callers always get a non-null string.
        return "Address not available";
    }

    /*Extract and get position */
    public static int extractAndGetSDTPositionFromString(ArrayList<String> al_values, String sdt_str) {
        // Each list entry is expected to start with one leading word, such as a code, followed by
        // the name; that first word is dropped before comparing.
        int position = 0;
        for (int i = 0;i<al_values.size();i++){
            // Splits on single spaces. "12 Pune City" gives ["12", "Pune", "City"], and the loop
            // below rebuilds " Pune City".
            String[] splitted_names = al_values.get(i).split(" ");
            String value_to_match = "";
            for (int q = 1;q<splitted_names.length;q++){
                value_to_match = value_to_match+" "+splitted_names[q];
            }
            System.out.println(sdt_str+" "+value_to_match);
            // Both sides are trimmed and compared ignoring case, so sdt_str "pune city" matches
            // the entry above; with no match the result stays 0.
            if (sdt_str.trim().equalsIgnoreCase(value_to_match.trim())){
                position = i;
                break;
            }else {
                System.out.println("test");
            }
        }
        return position;
    }

    /**
     * Same ten-digit rule as removeCharInMobile without a toast: more digits keep the last ten,
     * fewer return "". The type argument is not read.
     */
    public static String getTenDigitNumber(int type, String number){
        String newNumber = number.replaceAll("[^0-9]", "");
        if (newNumber.length()==10){
            return newNumber;
        }else if(newNumber.length() > 10){
            return newNumber.substring(newNumber.length()-10);
        }else{
            return "";
        }
    }

    /*Function to return Office Code on the Basis of Related To and related id */
    public String getOfficeCodeFor(String related_to, String related_id){
        String office_code = "";
        // A new DatabaseHelper is built from the stored Activity on each call.
        DatabaseHelper db = new DatabaseHelper(activity);
        // related_to codes pick the table that owns related_id: "1" looks up an office, "2" a
        // staff member, and "3" to "6" a user record by server id. Any other code returns "". A
        // missing record returns null from the helper and makes the getOfficeCode call throw.
        if (related_to.equals("1")){
            /*Office Details */
            OfficeMasterBean ofc_dtls = db.getOfficeDetailsOfficeServerId(related_id);
            office_code = ofc_dtls.getOfficeCode();
            System.out.println("Office=> "+related_id);
        }else if (related_to.equals("2")){
            /*Staff Details */
            StaffUserBean stf_dtls = db.getStaffDetailsBy(related_id);
            office_code = stf_dtls.getOfficeCode();
            System.out.println("staff=> "+related_id);
        }else if (related_to.equals("3")){
            /*User Details */
            UserMasterBean usr_dtls = db.getUserDetailsByServerId(related_id);
            office_code = usr_dtls.getOfficeCode();
            System.out.println("user=> "+related_id);
        }else if (related_to.equals("4")){
            /*Public User Details */
            UserMasterBean usr_dtls = db.getUserDetailsByServerId(related_id);
            office_code = usr_dtls.getOfficeCode();
            System.out.println("public=> "+related_id);
        }else if (related_to.equals("5")||related_to.equals("6")){
            /*Public User Details */
            UserMasterBean usr_dtls = db.getUserDetailsByServerId(related_id);
            office_code = usr_dtls.getOfficeCode();
            System.out.println("public=> "+related_id);
        }
        return office_code;
    }


    /**************** Edit Form Authentication Functions ****************/

    /**
     * Returns whether the field is editable
     *
     * edit_flag 1 => All
     * edit_flag 2 => Form creator
     * edit_flag 3 => As per office levels listed in who_can_edit
     *
     * */
    public boolean getEditStatusForField(String survey_server_id, String related_to, String related_id, String edit_flag, String who_can_edit, String roles){
        /*Survey Details */
        boolean editable=false;
        // Reads three records up front: the app registration (the current user's mobile number),
        // the form being edited and the active group (its role code).
        DatabaseHelper db = new DatabaseHelper(activity);
        RegDetails regDtls = db.getAppRegDetails();
        Survey survey_dtls = db.getSurveyDetailsBySurveyId(survey_server_id);
        JoinedGroups active_grp_details = db.getActiveGroupDetails();
        
        String  role_code = "";
        // Without an active group, role_code stays "", which matters in the form-type check at the
        // end of the method.
        if (active_grp_details!=null){
            role_code = active_grp_details.getRole_code();
        }
        
        // Flag "1" opens editing to everyone; any other flag falls back to the creator check
        // first.
        if(edit_flag.equalsIgnoreCase("1")) {
            editable = true;
        } else {
            
            /*Form created by the current user*/
            if(survey_dtls.getCreated_by().equals(regDtls.getMobileNo()))  {
                // The form's creator can always edit, compared by exact equality with the
                // registered mobile number.
                editable = true;
            } else {
                
                /*To check whether current user is the one who created the Form or not */
                if(edit_flag.equalsIgnoreCase("2")){
                    
                    /*Survey Details */
                    Survey surveyDtls = db.getSurveyDetailsBySurveyId(survey_server_id);
                    // Flag "2" repeats the creator test, ignoring case, on a fresh read of the
                    // same form.
                    String survey_created_by = surveyDtls.getCreated_by();
                    if(survey_created_by.equalsIgnoreCase(regDtls.getMobileNo())){
                        editable = true;
                    }
                } else if (edit_flag.equalsIgnoreCase("3")){
                    /*As Per Level => Here get the posting office of Interested Person*/
                    String office_code;
                    // Flag "3" decides by the office level of the person the record is about,
                    // looked up through related_to and related_id.
                    if (related_to.equals("1")){
                        /*Office Details */
                        OfficeMasterBean ofc_dtls = db.getOfficeDetailsOfficeServerId(related_id);
                        String office_level = ofc_dtls.getOffice_level();
                    }else if (related_to.equals("2")){
                        /*Staff Details */
                        try{
                            // For a staff member, the staff record gives an office code, and that
                            // office's record gives its level.
                            StaffUserBean stf_dtls = db.getStaffDetailsBy(related_id);
                            office_code = stf_dtls.getOfficeCode();
                            OfficeMasterBean ofc_dtls = db.getOfficeDetailsBy(office_code);
                            String office_level = ofc_dtls.getOffice_level();

                            /*
                            * who_can_edit holds the editable levels separated by '#', e.g. "1#2#3"
                            * */
                            StringTokenizer tokenizer = new StringTokenizer(who_can_edit,"#");
                            // who_can_edit lists levels separated by '#'; editing is allowed when
                            // any token equals the office level ignoring case, so who_can_edit
                            // "1#3" with level "3" gives true. Any exception in this block, such
                            // as a missing record, leaves editable false.
                            while (tokenizer.hasMoreTokens()){
                                String level = tokenizer.nextToken();
                                if (office_level.equalsIgnoreCase(level)){
                                    editable = true;
                                    break;
                                }
                            }
                            
                        } catch (Exception e){

                        }
                    }else if (related_to.equals("3")){
                        /*User Details */
                        UserMasterBean usr_dtls = db.getUserDetailsByServerId(related_id);
                        office_code = usr_dtls.getOfficeCode();
                        OfficeMasterBean ofc_dtls = db.getOfficeDetailsBy(office_code);
                        String office_level = ofc_dtls.getOffice_level();

                    }else if (related_to.equals("4")){
                        /*Public User Details */
                        
                    }else if (related_to.equals("5")){
                        /*Public User Details */
                        
                        
                    }else if (related_to.equals("6")){
                        /*Public User Details */
                        
                        
                    }
                }
            }
        }
        // For forms of type "1", this final step replaces whatever was decided above, so its
        // result is the one returned.
        if (survey_dtls.getType_of_form() !=null ){
            if (survey_dtls.getType_of_form().equals("1")){
                System.out.println("who_can_edit "+who_can_edit+" role_code "+role_code);
                
                // Editable only when who_can_edit equals the active group's role code, or when
                // who_can_edit is "" (no restriction). With no active group, role_code is "", so
                // only an empty who_can_edit allows editing.
                if (who_can_edit.equals(role_code) || who_can_edit.equals("")){
                    editable = true;
                }else {
                    editable = false;
                }
            }
        }

        return editable;
    }
    
    /**
     * Asks for confirmation before handing the number to the dialer; Cancel only closes the
     * dialog.
     */
    public static void dial_a_call(Activity context, String mobile_no){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Make a call to "+mobile_no);
        // The button labels come from string resources, so they follow the app's language.
        builder.setPositiveButton(context.getResources().getString(R.string.call), 
                new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String mobile = "tel:" + mobile_no;
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(mobile));
                context.startActivity(intent);
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /* Send a message */
    public static void sendTextMessage(Context context, String  mobile_no){
        // Builds a compose dialog from layout_whatsapp_popup, with template choices, a character
        // counter and an add-template link; on Send it opens the SMS app.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.layout_whatsapp_popup,null);

        builder.setTitle(R.string.text_message);
        builder.setIcon(R.drawable.ic_message_pink_24dp);
        builder.setView(v);

        /*View Refrencing*/
        TextView txtv_mobileNo = (TextView)v.findViewById(R.id.txtv_mobileNo);
        TextView txtv_characters = (TextView)v.findViewById(R.id.txtv_characters);
        txtv_mobileNo.setText(mobile_no);
        final TextView txtv_add_template = (TextView) v.findViewById(R.id.txtv_add_template);
        final EditText edit_message = (EditText)v.findViewById(R.id.edit_message);
        RadioGroup rdogrp_templates = (RadioGroup)v.findViewById(R.id.rdogrp_templates);
        // Templates stored under type "2" are the SMS ones; sendWhatsAppMessage reads type "1"
        // from the same table.
        ArrayList<MsgTemplate> al_templates = new DatabaseHelper(context).getTemplates("2");
        if (al_templates.size()>0){
            for (int i = 0;i<al_templates.size();i++){
                RadioButton rdobtn = new RadioButton(context);
                // Each button's id is its list index, which lets the change listener find it again
                // with findViewById(checkedId).
                rdobtn.setId(i);
                rdobtn.setText(al_templates.get(i).getMessage_text());
        rdobtn.setMaxLines(1);
                rdogrp_templates.addView(rdobtn);
            }
        }

        // Choosing a template replaces the whole message text, so anything typed before is lost.
        rdogrp_templates.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //get by id like this and change message template
                RadioButton rdo_btn = (RadioButton)v.findViewById(checkedId);
                // The template text is trimmed before it is copied in.
                edit_message.setText(rdo_btn.getText().toString().trim());
                // Moves the cursor to the end so the user can keep typing after the template.
                edit_message.setSelection(edit_message.getText().toString().length());
            }
        });

        // Only onTextChanged does work; the other two callbacks are required by the TextWatcher
        // interface.
        edit_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts characters of the full current text, including spaces, on every edit.
                txtv_characters.setText(edit_message.getText().toString().length()+" chars");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Send passes the number and message to whichever app handles smsto; the user still
        // confirms sending there.
        builder.setPositiveButton(context.getResources().getString(R.string.send),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        try {
                            String message = edit_message.getText().toString().trim();
                            // The smsto scheme limits the chooser to messaging apps, and the
                            // sms_body extra pre-fills the text.
                            Uri uri = Uri.parse("smsto:"+mobile_no);
                            Intent sms_intent = new Intent(Intent.ACTION_SENDTO, uri);
                            // Prefixing "" turns the message into a plain String value for the
                            // extra.
                            sms_intent.putExtra("sms_body", ""+message);
                            context.startActivity(sms_intent);

                        }catch(Exception e){
                            Toast.makeText(context, "exception", Toast.LENGTH_SHORT).show();
                        }

                    }

                });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // The dialog reference is kept so the add-template link can close it.
        final AlertDialog dialog = builder.create();
        dialog.show();
        // This listener is attached after show; it still works because the view belongs to the
        // dialog that is now visible.
        txtv_add_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addTemplate = new Intent(context,AddMessageTemplate.class);
                addTemplate.putExtra("template_for","2");
                context.startActivity(addTemplate);
                // The dialog is closed after the template screen starts, so a new template appears
                // only the next time the popup is opened.
                dialog.dismiss();
            }
        });
    }

    /* Send a mail */
    public static void send_a_mail(Activity context, String to_email, String subject, String body){
        // ACTION_SEND with the address as a one-element array in EXTRA_EMAIL, plus subject and
        // body.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{to_email});
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, body);

        //need this to prompts email client only
        email.setType("message/rfc822");

        // The chooser shows only apps that accept message/rfc822, which in practice are email
        // clients; it uses a localised title.
        context.startActivity(Intent.createChooser(email, context.getResources().getString(R.string.choose_email_client)));
    }
    
    /* Send a whatsApp message */
    public static void sendWhatsAppMessage(Context context, String whatsapp_no){
        
        // Same popup layout and flow as sendTextMessage, but the message goes to WhatsApp through
        // a URL instead of SMS.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.layout_whatsapp_popup,null);
        
        builder.setTitle(R.string.whats_app_message);
        builder.setIcon(R.drawable.ic_whatsapp_logo);
        builder.setView(v);
        
        /*View Refrencing*/
        TextView txtv_mobileNo = (TextView)v.findViewById(R.id.txtv_mobileNo);
        TextView txtv_characters = (TextView)v.findViewById(R.id.txtv_characters);
        txtv_mobileNo.setText(whatsapp_no);
        final TextView txtv_add_template = (TextView) v.findViewById(R.id.txtv_add_template);
        final EditText edit_message = (EditText)v.findViewById(R.id.edit_message);
        RadioGroup rdogrp_templates = (RadioGroup)v.findViewById(R.id.rdogrp_templates);
        // Type "1" selects the WhatsApp templates.
        ArrayList<MsgTemplate> al_templates = new DatabaseHelper(context).getTemplates("1");
        if (al_templates.size()>0){
            for (int i = 0;i<al_templates.size();i++){
                RadioButton rdobtn = new RadioButton(context);
                rdobtn.setId(i);
                rdobtn.setText(al_templates.get(i).getMessage_text());
        rdobtn.setMaxLines(1);
                rdogrp_templates.addView(rdobtn);
            }
        }

        rdogrp_templates.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
//get by id like this and change message template
                RadioButton rdo_btn = (RadioButton)v.findViewById(checkedId);
                edit_message.setText(rdo_btn.getText().toString().trim());
                edit_message.setSelection(edit_message.getText().toString().length());
            }
        });

        edit_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                txtv_characters.setText(edit_message.getText().toString().length()+" chars");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
                // Send builds the URL, then tries the regular WhatsApp package and, if that is
                // missing, the Business one.
                builder.setPositiveButton(context.getResources().getString(R.string.send),
                        new DialogInterface.OnClickListener() {
            
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent whatsAppIntent;
                PackageManager packageManager = context.getPackageManager();
                whatsAppIntent = new Intent(Intent.ACTION_VIEW);
                
                try {
                    String message = edit_message.getText().toString().trim();
                    // The URL is WHATS_APP_API + number + "&text=" + URL-encoded message, so the
                    // API constant must end in a query parameter that takes the number. URLEncoder
                    // turns spaces into '+', for example "Hi there" becomes "Hi+there".
                    String url = URLHelper.WHATS_APP_API+whatsapp_no+"&text="+ URLEncoder.encode(message, "UTF-8");
                    whatsAppIntent.setData(Uri.parse(url));

                    try{
                        // Pinning the package stops the chooser from appearing and makes
                        // startActivity throw ActivityNotFoundException when the app is missing,
                        // which drives the fallback.
                        whatsAppIntent.setPackage("com.whatsapp");
                        context.startActivity(whatsAppIntent);
                    }catch(ActivityNotFoundException e){
                        try{
                            /*Check whatsApp Business*/
                            whatsAppIntent.setPackage("com.whatsapp.w4b");
                            // Second attempt with the Business package; if that is also missing,
                            // the user gets a not-installed toast.
                            context.startActivity(whatsAppIntent);
                            
                        }catch (ActivityNotFoundException e1){
                            Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                        }
                    }

                }catch(Exception e){
                    // Any other failure, such as an encoding error, shows the same not-installed
                    // toast.
                    Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                }
                
            }
            
        });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
        // Same behaviour as in sendTextMessage: it opens the template screen for type "1" and
        // closes this dialog.
        txtv_add_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent addTemplate = new Intent(context,AddMessageTemplate.class);
                addTemplate.putExtra("template_for","1");
                context.startActivity(addTemplate);
                dialog.dismiss();
            }
        });
    }

    /*Check if application is installed or not */
    public static boolean appInstalledOrNot(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // reaching the return means it is present. The uri parameter is a package name, not a
            // URI.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Sends message straight to WhatsApp without a dialog, using the same URL and package fallback
     * as sendWhatsAppMessage.
     */
    public static void sendWB(String message, String whatsapp_no, Context context) {
        Intent whatsAppIntent;
        PackageManager packageManager = context.getPackageManager();
        whatsAppIntent = new Intent(Intent.ACTION_VIEW);

        try {
            // The number is appended as given, so callers must pass it in the form the API
            // expects.
            String url = URLHelper.WHATS_APP_API + whatsapp_no + "&text=" + URLEncoder.encode(message, "UTF-8");
            whatsAppIntent.setData(Uri.parse(url));

           try{
                // Regular WhatsApp first; ActivityNotFoundException moves on to the Business
                // package.
                whatsAppIntent.setPackage("com.whatsapp");
                context.startActivity(whatsAppIntent);
           }catch(ActivityNotFoundException e){
               try{
                   /*Check whatsApp Business*/
                   whatsAppIntent.setPackage("com.whatsapp.w4b");
                   context.startActivity(whatsAppIntent);
                   
               }catch (ActivityNotFoundException e1){
                   Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
               }
           }
        }catch(Exception e){
            Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
        }
    }

    /*Get All the details of Person by scanning QR code of Aadhar Card */
    public static AadhaarDetails getProcessedAadharDetails(String scannedData){
        AadhaarDetails aadhaarDetails = null;
        try {
            // Aadhaar QR payloads are XML, so a pull parser walks the scanned text event by event.
            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();
            // Namespace handling is off, so attributes are read by their bare names with a null
            // namespace.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(scannedData));
            int eventType = parser.getEventType();

            // Reads to the end of the document, so when several matching tags appear the last one
            // wins.
            while (eventType != XmlPullParser.END_DOCUMENT) {

                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        // Only the PrintLetterBarcodeData element carries the data; every other
                        // tag is skipped.
                        if ("PrintLetterBarcodeData".equals(parser.getName())) {
                            // getAttributeValue returns null for an absent attribute, so fields
                            // missing from a card are stored as null rather than "".
                            String uid = parser.getAttributeValue(null, "uid");
                            String name = parser.getAttributeValue(null, "name");
                            String gender = parser.getAttributeValue(null, "gender");
                            String yob = parser.getAttributeValue(null, "yob");
                            String house = parser.getAttributeValue(null, "house");
                            String lm = parser.getAttributeValue(null, "lm");
                            String vtc = parser.getAttributeValue(null, "vtc");
                            String po = parser.getAttributeValue(null, "po");
                            String dist = parser.getAttributeValue(null, "dist");
                            String subdist = parser.getAttributeValue(null, "subdist");
                            String state = parser.getAttributeValue(null, "state");
                            String pc = parser.getAttributeValue(null, "pc");
                            String co = parser.getAttributeValue(null, "co");
                            String dob = parser.getAttributeValue(null, "dob");
                            String street = parser.getAttributeValue(null, "street");
                            String loc = parser.getAttributeValue(null, "loc");

                            // The first six values go through the constructor and the rest through
                            // setters.
                            aadhaarDetails = new AadhaarDetails(uid, name, gender, yob, house, lm);
                            aadhaarDetails.setVtc(vtc);
                            aadhaarDetails.setPo(po);
                            aadhaarDetails.setDist(dist);
                            aadhaarDetails.setSubdist(subdist);
                            aadhaarDetails.setState(state);
                            aadhaarDetails.setPc(pc);
                            aadhaarDetails.setCo(co);
                            aadhaarDetails.setDob(dob);
                            aadhaarDetails.setStreet(street);
                            aadhaarDetails.setLoc(loc);
                        }
                    // START_TAG has no break and falls into this shared break; nothing else
                    // happens for end tags or text.
                    case XmlPullParser.END_TAG:
                    case XmlPullParser.TEXT:

                        break;
                }
                // Advancing after the switch ensures every event, including START_DOCUMENT, moves
                // the parser forward.
                eventType = parser.next();
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // null when the text holds no PrintLetterBarcodeData element or fails before it is
        // reached; a parse error after it keeps the details already read.
        return aadhaarDetails;
    }

    /*Get Todays date Date*/
    public static String getTodayDate(){
        // Local date from the default time zone.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal .get(Calendar.MINUTE);
        int second = cal .get(Calendar.SECOND);

        // Calendar months run 0 to 11, so 1 is added, and single-digit months and days get a
        // leading zero, for example 5 March gives "03" and "05".
        String str_month = ""+(month+1);
        String str_day = ""+day;
        if((month+1) < 10) {
            str_month = "0"+(month+1);
        }
        if(day < 10)  {
            str_day = "0" + day;
        }

        // yyyy-MM-dd, the shape the date-string parsers in this file expect.
        String cur_date = year+"-"+str_month+"-"+str_day;
        return cur_date;
    }

    /**
     * mm is zero-based as in Calendar and date pickers: (5, 0, 2024) gives "2024-01-05".
     */
    public static String getZeroAppendedDate(int dd,int mm, int yyyy){

        // One is added before padding, so mm 9 becomes "10" without a leading zero.
        String str_month = ""+(mm+1);
        String str_day = ""+dd;
        if((mm+1) < 10) {
            str_month = "0"+(mm+1);
        }
        if(dd < 10)  {
            str_day = "0" + dd;
        }

        String cur_date = yyyy+"-"+str_month+"-"+str_day;
        return cur_date;
    }

    /**
     * Pads each part to two digits: (9, 5, 0) gives "09:05:00"; values of 10 or more are used as
     * they are.
     */
    public static String getZeroAppendedTime(int hh, int mm, int ss){
        String str_hour = ""+hh;
        String str_min = ""+mm;
        String str_sec = ""+ss;
        if(hh < 10) {
            str_hour = "0"+hh;
        }
        if(mm < 10)  {
            str_min = "0" + mm;
        }

        if(ss < 10)  {
            str_sec = "0" + ss;
        }

        String cur_time = str_hour+":"+str_min+":"+str_sec;
        return  cur_time;
    }

    /*Format Date*/
    public static String getFormattedDate(int dd, int mm, int yyyy){
        String formatted_date = "";
        // Indexed by the zero-based month, and some names are longer than three letters, such as
        // "June" and "Sept".
        String[] months = {"Jan","Feb","Mar","Apr","May","June","July","Aug","Sept","Oct","Nov","Dec"};
        try {
            // (5, 0, 2024) gives "5 Jan, 2024"; the day is not padded.
            formatted_date = dd+" "+months[mm]+", "+yyyy;
        }catch (Exception e){
            e.printStackTrace();
        }
        // A month outside 0 to 11 throws ArrayIndexOutOfBoundsException, which is caught, so "" is
        // returned.
        return formatted_date;
    }

    public static String getMonthStringFor(String month_no){
        // The empty first entry makes this table one-based, unlike getFormattedDate: "1" gives
        // "Jan" and "0" gives "".
        String[] months = {"","Jan","Feb","Mar","Apr","May","June","July","Aug","Sept","Oct","Nov","Dec"};
        // Non-numeric input throws NumberFormatException and values above 12 throw
        // ArrayIndexOutOfBoundsException; neither is caught.
        int mnth_id = Integer.parseInt(month_no);
        return months[mnth_id];
    }
    
    /*Display day for any date */
    public static String getDayForDate(String date_yyyymmdd){
        // Returned when the date cannot be parsed.
        String dayOfTheDate = "---";
        try {
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");  
            Date date = sdf.parse(date_yyyymmdd);
            // EEE gives the short weekday name in the default locale, and the result is
            // upper-cased: "2024-01-01" gives "MON" in an English locale.
            dayOfTheDate = (String) DateFormat.format("EEE", date);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return dayOfTheDate.toUpperCase();
    }

    
     /*  Sunday——1;
        Monday——2;
        Tuesday——3;
        Wednesday——4;
        Thursday——5;
        Friday——6;
        Saturday——7*/
    public static int getDayOfWeek(String date_yyyymmdd){
        // 0 is returned on a parse failure, which is outside Calendar's 1 to 7 range, so callers
        // can tell it apart.
        int dayOfTheWeek = 0;
        try {
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");  
            Date date = sdf.parse(date_yyyymmdd);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Calendar counts Sunday as 1 and Saturday as 7, matching the table in the comment
            // above this method.
            dayOfTheWeek = cal.get(Calendar.DAY_OF_WEEK);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return dayOfTheWeek;
    }

    /**
     * Parses yyyy-MM-dd in the default time zone at midnight, and returns null on any failure,
     * including null input.
     */
    public static Date getDateObjectFor(String date_yyyymmdd){
        Date date = null;
        try {
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(date_yyyymmdd);
        }catch (Exception e){

        }

        return date;
    }
    
    /*Get current date in UTC timezone*/
    public static String getDateTimeInUTC(){
        String format = "yyyy-MM-dd HH:mm:ss";
        // The current instant; only the formatter's zone decides how it is shown.
        Date time=Calendar.getInstance().getTime();
        SimpleDateFormat outputFmt = new SimpleDateFormat(format);
        // Setting UTC on the formatter renders the same instant as UTC wall time, so a device at
        // UTC+5:30 showing 10:00 returns 04:30.
        outputFmt.setTimeZone(TimeZone.getTimeZone("UTC"));
        String out= outputFmt.format(time);
        return out;
    }

    /*Add/Subtract days to any given date*/
    public static String addOrSubtractDaysToDate(String date_yyyymmdd, int days_to_add_or_subtract){
        String new_date = "";
        // Calendar.add moves across month and year boundaries: "2024-02-27" plus 3 gives
        // "2024-03-01" because 2024 has 29 February, and "2024-01-01" minus 1 gives "2023-12-31".
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(date_yyyymmdd);
            calendar.setTime(date);
            // A negative count subtracts days.
            calendar.add(Calendar.DAY_OF_YEAR, days_to_add_or_subtract); /*Minus days and plus days*/
            int new_year = calendar.get(Calendar.YEAR);
            int new_month = calendar.get(Calendar.MONTH);
            int new_day = calendar.get(Calendar.DAY_OF_MONTH);

            String str_month = ""+(new_month+1);
            String str_day = ""+new_day;
            if((new_month+1) < 10) {
                str_month = "0"+(new_month+1);
            }
            if(new_day < 10)  {
                str_day = "0" + new_day;
            }

            new_date = new_year+"-"+str_month+"-"+str_day;
        }catch (Exception e){

        }
        // "" when the input cannot be parsed.
        return new_date;
    }

    /*For NUll Values to Empty Strings Code start*/
    public static MultifieldFormResult replaceNullWithEmpty(MultifieldFormResult result){
        // Columns 1 to 50 inclusive are checked, and only nulls are replaced; the same object is
        // changed in place and returned.
        for (int i = 1;i<51;i++){
            String value = result.getUD_Col_Value(i);
            if (value == null){
                result.setUD_Col_Value(i,"");
            }
        }
        return result;
    }

    /*To get the different between given two dates Code start*/
    public static long getDifferenceBetweenDates(String start_yymmdd, String end_yymmdd){
        long days_remain = 0;
        try {
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date today_date = sdf.parse(start_yymmdd);
            Date end_date = new SimpleDateFormat("yyyy-MM-dd").parse(end_yymmdd);

            System.out.println("Today=> "+start_yymmdd);
            System.out.println("End=> "+end_yymmdd);

            // Milliseconds from start to end, negative when end is earlier.
            long different = end_date.getTime() - today_date.getTime();

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Integer division gives whole days and truncates: "2024-01-01" to "2024-01-31" gives
            // 30. Unparseable input returns 0.
            days_remain = different / daysInMilli;
        }catch (ParseException e){
            e.printStackTrace();
        }
        return days_remain;
    }

    /*Show Popup for customer care code start*/
    public static void showCustomerCareOptionsPopup(Context context){
        // One dialog with four support channels; each row starts its intent and then closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View v = inflater.inflate(R.layout.layout_customer_care_options,null);
        builder.setView(v);

        /*Define Views*/
        LinearLayout layout_whatsapp = (LinearLayout)v.findViewById(R.id.layout_whatsapp);
        LinearLayout layout_email = (LinearLayout)v.findViewById(R.id.layout_email);
        LinearLayout layout_text = (LinearLayout)v.findViewById(R.id.layout_text);
        LinearLayout layout_call = (LinearLayout)v.findViewById(R.id.layout_call);

        // The dialog is shown before listeners are attached, and each listener uses this reference
        // to dismiss it.
        final AlertDialog dialog = builder.create();
        dialog.show();

        layout_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent whatsAppIntent;
                PackageManager packageManager = context.getPackageManager();
                whatsAppIntent = new Intent(Intent.ACTION_VIEW);

                try {
                    String message = context.getResources().getString(R.string.default_message);
                    // Same WhatsApp URL shape as sendWB, with a fixed number and the default
                    // message resource.
                    String url = URLHelper.WHATS_APP_API+"+910000000000&text="+ URLEncoder.encode(message, "UTF-8");
                    whatsAppIntent.setData(Uri.parse(url));

                    try{
                        whatsAppIntent.setPackage("com.whatsapp");
                        context.startActivity(whatsAppIntent);
                    }catch(ActivityNotFoundException e){
                        try{
                            /*Check whatsApp Business*/
                            whatsAppIntent.setPackage("com.whatsapp.w4b");
                            context.startActivity(whatsAppIntent);

                        }catch (ActivityNotFoundException e1){
                            Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                        }
                    }

                }catch(Exception e){
                    Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        layout_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mail_body = context.getResources().getString(R.string.mail_default_message);
                String mail_subject = context.getResources().getString(R.string.mail_default_sub);
                Intent email = new Intent(Intent.ACTION_SEND);
                // Fixed support address in EXTRA_EMAIL, with subject and body taken from
                // resources.
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"care@support.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, mail_subject);
                email.putExtra(Intent.EXTRA_TEXT, mail_body);

//need this to prompts email client only
                email.setType("message/rfc822");

                context.startActivity(Intent.createChooser(email, context.getResources().getString(R.string.choose_email_client)));
                dialog.dismiss();
            }
        });

        layout_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    String message = context.getResources().getString(R.string.default_message);
                    // Opens the SMS app addressed to a fixed number with the default message
                    // pre-filled.
                    Uri uri = Uri.parse("smsto:0000000000");
                    Intent sms_intent = new Intent(Intent.ACTION_SENDTO, uri);
                    sms_intent.putExtra("sms_body", "" + message);
                    context.startActivity(sms_intent);

                } catch (Exception e) {
                    Toast.makeText(context, "exception", Toast.LENGTH_SHORT).show();
                }

                dialog.dismiss();
            }
        });

        layout_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    // Opens the dialer with a fixed number; no call is placed until the user
                    // confirms there.
                    String mobile = "tel:0000000000";
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(mobile));
                    context.startActivity(intent);

                } catch (Exception e) {

                }
                dialog.dismiss();
            }
        });
    }

    
        /* Sending messages to contacts */
    public static void shareMsg (Context context,String msg, String whatsapp_no, int app) {

        PackageManager packageManager = context.getPackageManager();
        // Unlike sendWB, this picks one package up front and does not fall back to the other.
        Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
        String url;
        try {
            url = URLHelper.WHATS_APP_API+whatsapp_no+"&text="+ URLEncoder.encode(msg, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on Java platforms, so this exception is not expected; it
            // is rethrown unchecked.
            throw new RuntimeException(e);
        }

        // app 1 targets the regular WhatsApp package; any other value targets WhatsApp Business.
        if (app==1){
            whatsAppIntent.setPackage("com.whatsapp");
            whatsAppIntent.setData(Uri.parse(url));

        }else{
            whatsAppIntent.setPackage("com.whatsapp.w4b");
            whatsAppIntent.setData(Uri.parse(url));
        }

        try {
            context.startActivity(whatsAppIntent);
        }catch(Exception e) {
            e.printStackTrace();
            if (app==1){
                Toast.makeText(context,"Whatsapp Not Installed",Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context,"Whatsapp Business Not Installed",Toast.LENGTH_SHORT).show();
            }

        }
    }

    /*Open AnyDesk, or its Play Store page when not installed*/
    public static void openAnyDesk(Context context){
        // Connectivity is checked first; without a connection, noNetwork handles the message and
        // nothing is launched.
        CheckWifi_MobileConnectClass conn = new CheckWifi_MobileConnectClass(context);
        if (conn.checkConnectivity()) {
            boolean anyDesk_installed = appInstalledOrNot(context, "com.anydesk.anydeskandroid");
            if (anyDesk_installed) {
                // The launch intent comes from the package manager, after appInstalledOrNot has
                // confirmed the package exists.
                Intent anydesk = context.getPackageManager().getLaunchIntentForPackage("com.anydesk.anydeskandroid");
                context.startActivity(anydesk);

            } else {
                // If the app is missing, the user is sent to its store listing, with the same
                // market-then-https fallback as openPlayStorePage.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.anydesk.anydeskandroid")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.anydesk.anydeskandroid")));
                }
            }
        } else {
            conn.noNetwork();
        }
    }


    /**
     * Maps colour codes "1" to "7" to colour resources; any other code leaves the current text
     * colour unchanged.
     */
    public static void setColorToTextView(Activity activity, TextView txtv, String color_code){
        if (color_code.equals("1")){
            txtv.setTextColor(activity.getResources().getColor(R.color.black));
        }else if (color_code.equals("2")){
            txtv.setTextColor(activity.getResources().getColor(R.color.text_red));
        }else if (color_code.equals("3")){
            txtv.setTextColor(activity.getResources().getColor(R.color.text_green));
        }else if (color_code.equals("4")){
            txtv.setTextColor(activity.getResources().getColor(R.color.text_blue));
        }else if (color_code.equals("5")){
            txtv.setTextColor(activity.getResources().getColor(R.color.text_pink));
        }else if (color_code.equals("6")){
            txtv.setTextColor(activity.getResources().getColor(R.color.text_purple));
        }else if (color_code.equals("7")){
            txtv.setTextColor(activity.getResources().getColor(R.color.text_sky_blue));
        }
    }

    /**
     * Exact string match, so "9876543210" and "+919876543210" count as different numbers.
     */
    public static boolean check_existance_of_num(String number, ArrayList<String> al_numbers){
        boolean number_exists = false;
        for (int i = 0;i<al_numbers.size();i++){
            if (al_numbers.get(i).equals(number)){
                number_exists = true;
                break;
            }
        }
        return number_exists;
    }

    /*Function to get Seperate Fulll name*/
    public static NameBean getSeperateName(String full_name){
        // Words are collected in order; a full_name with no words leaves all three NameBean fields
        // at their defaults.
        ArrayList<String> al_name = new ArrayList<>();
        al_name.clear();
        NameBean nameBean = new NameBean();
        // Splits on spaces, so runs of spaces collapse: "Ram  Kumar" gives two words.
        StringTokenizer tokenizer = new StringTokenizer(full_name," ");
        while (tokenizer.hasMoreTokens()){
            al_name.add(tokenizer.nextToken());
        }

        // One word is a first name only, two are first and last, and three are first, middle and
        // last.
        if (al_name.size() == 1){
            nameBean.setFirst_name(al_name.get(0));
            nameBean.setMiddle_name("");
            nameBean.setLast_name("");

        }else if (al_name.size() == 2){
            nameBean.setFirst_name(al_name.get(0));
            nameBean.setMiddle_name("");
            nameBean.setLast_name(al_name.get(1));

        }else if (al_name.size() == 3){
            nameBean.setFirst_name(al_name.get(0));
            nameBean.setMiddle_name(al_name.get(1));
            nameBean.setLast_name(al_name.get(2));

        }if (al_name.size()>3){
            // With more than three words, the last two become last and middle names and everything
            // before them is joined as the first name. "Ram Kumar Singh Yadav" reverses to [Yadav,
            // Singh, Kumar, Ram], takes last "Yadav" and middle "Singh", and reverses [Kumar, Ram]
            // back to give first name "Ram Kumar".
            Collections.reverse(al_name);
            nameBean.setLast_name(al_name.get(0));
            al_name.remove(0);
            nameBean.setMiddle_name(al_name.get(0));
            al_name.remove(0);
            Collections.reverse(al_name);
            // Each word is prefixed with a space and the result is trimmed afterwards, so no
            // leading space is left.
            String fname = "";
            for (int i = 0;i<al_name.size();i++){
                fname = fname+" "+al_name.get(i);
            }
            nameBean.setFirst_name(fname.trim());
        }
        return nameBean;
    }

    /**
     * Returns a copy of the image with up to three text lines drawn on a translucent band at the
     * top; the source bitmap itself is not drawn on.
     */
    public static Bitmap drawLatlongOnImage(Bitmap bm1, String latitude, String logitude, String time_stamp){
        Bitmap newBitmap = null;
        try {
            // A bitmap can report a null config, so ARGB_8888 is used instead, because
            // createBitmap needs a config.
            Bitmap.Config config = bm1.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }

            // A fresh mutable bitmap of the same size is needed because the input may be immutable
            // and a Canvas can only draw into a mutable one.
            newBitmap = Bitmap.createBitmap(bm1.getWidth(), bm1.getHeight(), config);
            Canvas newCanvas = new Canvas(newBitmap);
            newCanvas.drawBitmap(bm1, 0, 0, null);

            Paint paint = new Paint();
            // An ARGB colour string with a partial alpha over black, so the band darkens the photo
            // without hiding it.
            paint.setColor(Color.parseColor("#50000000"));
            paint.setStyle(Paint.Style.FILL);
            // The band is 70 pixels tall across the full width, whatever the image size.
            newCanvas.drawRect((float) 0.0,(float) 0.0, (float)newCanvas.getWidth(), (float)70.0, paint);

            Rect rectText1 = new Rect();
            if (latitude != null) {

                Paint paintText1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintText1.setColor(Color.WHITE);
                // Text size is in pixels, so the text looks smaller on high-resolution photos.
                paintText1.setTextSize(8);
                paintText1.setStyle(Paint.Style.FILL);
                paintText1.setShadowLayer(10f, 10f, 10f, Color.BLACK);
                paintText1.getTextBounds(latitude, 0, latitude.length(), rectText1);
                // Text is drawn on its baseline, so y = text height puts the first line just below
                // the top edge.
                newCanvas.drawText(latitude, 0, rectText1.height(), paintText1);

                System.out.println("drawText: " + latitude);
            } else {
                System.out.println("Caption Empty");
            }

            if (logitude != null) {
                Paint paintText2 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintText2.setColor(Color.WHITE);
                paintText2.setTextSize(8);
                paintText2.setStyle(Paint.Style.FILL);
                paintText2.setShadowLayer(10f, 10f, 10f, Color.BLACK);

                Rect rectText2 = new Rect();
                paintText2.getTextBounds(logitude, 0, logitude.length(), rectText2);
                // Line spacing comes from the latitude text's height, so lines sit at h, 2h and
                // 3h. If latitude is null, that height is 0 and the later lines are drawn at y =
                // 0.
                newCanvas.drawText(logitude, 0, rectText1.height() * 2, paintText2);

                System.out.println("drawText: " + logitude);
            } else {
                System.out.println("Caption Empty");
            }

            if (time_stamp != null) {
                Paint paintText3 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintText3.setColor(Color.WHITE);
                paintText3.setTextSize(8);
                paintText3.setStyle(Paint.Style.FILL);
                paintText3.setShadowLayer(10f, 10f, 10f, Color.BLACK);

                Rect rectText3 = new Rect();
                paintText3.getTextBounds(time_stamp, 0, time_stamp.length(), rectText3);
                // The timestamp is the third line at 3h, with the same spacing rule.
                newCanvas.drawText(time_stamp, 0, rectText1.height() * 3, paintText3);

                System.out.println("drawText: " + logitude);
            } else {
                System.out.println("Caption Empty");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return newBitmap;
    }
    /****Checks whether current_time lies between start_time and end_time */
    public static boolean is_current_time_between( String start_time, String end_time, String current_time){
        // Stays true unless a check below proves otherwise, so unparseable input leaves the result
        // true.
        boolean inBetween = true;
        try {
            // HH:mm times all parse onto the same base date, so only the time of day is compared.
            SimpleDateFormat time = new SimpleDateFormat("HH:mm");
            Date st_time = time.parse(start_time);
            Date en_time = time.parse(end_time);

            Date cur_time = time.parse(current_time);
            // Both bounds are inclusive: with "09:00" to "17:00", "09:00" and "17:00" both count
            // as between, while "08:59" does not.
            if (cur_time.compareTo(st_time)<0)
                inBetween=false;

            if (cur_time.compareTo(en_time)>0)
                inBetween=false;
        }catch (Exception e){
            e.printStackTrace();
        }
        return inBetween;
    }

    /**
     * Highlights the view with id view_id on the given activity; focal_radius sets the size of the
     * circle.
     */
    public static void showHintOnView(Activity activity, int view_id, float focal_radius){
        // The prompt background is fully transparent and the primary text is empty, so
        // only the red focal circle around view_id shows.
        new MaterialTapTargetPrompt.Builder(activity)
                .setTarget(view_id)
                .setPrimaryText("")
                .setBackgroundColour(Color.TRANSPARENT)
                .setFocalColour(activity.getResources().getColor(R.color.red))
                .setFocalRadius(focal_radius)
                .setPromptStateChangeListener(new MaterialTapTargetPrompt.PromptStateChangeListener() {
                    @Override
                    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {

                    }
                })
                .show();
    }

    public static boolean updateResources(Context context, String language) {
        try {
            Locale locale = new Locale(language);
            // The default Locale of the whole process is changed, so later locale-dependent
            // formatting, such as in getDayForDate, follows the new language.
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            // Pushes the locale into this context's Resources so string lookups after this point
            // use it; views already inflated keep their text until they are rebuilt.
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return true;
        }catch (Exception e){
            return false;
        }
    }

    /*PDF Generation*/
    public static File createFormPDF(Activity context, String form_id, String related_name, String filled_for){
        String tag = "PDFCreator";
        String newline = "\n";
        File file=null;
        DatabaseHelper db = new DatabaseHelper(context);
        DBCityAdaptor dbcity = new DBCityAdaptor(context);
        Survey form_details = db.getSurveyDetailsBySurveyId(form_id);
        // Nothing is written and null is returned when the form is unknown or has no saved answers
        // for this name and filled-for pair.
        if (form_details!=null){
            ArrayList<SurveyResult> results = db.getSurveyResultsFor(form_id,related_name,filled_for);
            if (results.size()>0){
                Document document = new Document();
                try {
                    // The output folder is created on first use.
                    String path = OtherConstants.PDF_DIR_PATH;
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    Log.d("PDFCreator", "PDF Path: " + path);

                    // The name combines the form id, the first result's id and related_name, so
                    // exporting the same submission again overwrites the earlier file.
                    file = new File(dir, form_id+"_"+results.get(0).getId()+"_"+related_name+".pdf");
                    file.setLastModified(System.currentTimeMillis());

                    FileOutputStream fOut = new FileOutputStream(file);
                    // Binding the writer to the output stream must happen before open; once the
                    // document is open, everything added is written into this file.
                    PdfWriter writer = PdfWriter.getInstance(document, fOut);
                    document.open();

                    // The form's purpose is used as a centred title.
                    Paragraph title = new Paragraph(form_details.getPurpose());
                    Font titleFont = new Font(Font.FontFamily.COURIER);
                    title.setAlignment(Paragraph.ALIGN_CENTER);

                    title.setFont(titleFont);
                    document.add(title);

                    String line1 = "-----------------------------------------------";
                    // The header block lists form id, name and filled-for between dashed lines.
                    String info_data = line1+newline+"Form Id:- "+form_id+newline+"Name:- "+related_name+newline+"Filled For:- "+filled_for+newline+line1;
                    Paragraph information_para = new Paragraph(info_data);
                    Font infoFont = new Font(Font.FontFamily.COURIER);
                    infoFont.setColor(BaseColor.BLACK);
                    information_para.setAlignment(Paragraph.ALIGN_LEFT);
                    information_para.setFont(infoFont);
                    document.add(information_para);


                    // Each saved answer becomes a blue question paragraph followed by its answer,
                    // shown in the form that suits its field type.
                    for (int i = 0;i<results.size();i++){
                        SurveyFields field = db.getSurveyFieldsForFieldId(results.get(i).getField_id_server());
                        String field_type = results.get(i).getField_type();

                        String question = field.getTitle();
                        String answer = results.get(i).getField_value();
                        Paragraph que_para = new Paragraph(question);
                        Font queFont = new Font(Font.FontFamily.COURIER);
                        queFont.setColor(BaseColor.BLUE);
                        que_para.setAlignment(Paragraph.ALIGN_LEFT);
                        que_para.setFont(queFont);
                        document.add(que_para);



                        // Type "7" answers hold a Base64 image, which is decoded, re-encoded as
                        // JPEG and placed at a fixed 400 by 200 point size regardless of its own
                        // aspect ratio.
                        if (field_type.equals("7")){
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            Bitmap bitmap = Utilities.StringToBitMap(results.get(i).getField_value());
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            Image myImg = Image.getInstance(stream.toByteArray());
                            myImg.setAlignment(com.itextpdf.text.Image.ALIGN_LEFT);
                            myImg.scaleAbsolute(400f, 200f);
                            document.add(myImg);

                        }else{
                            // Types "5", "8", "20" and "10" store one item id, which is replaced
                            // by the item's name, or "" when the id is unknown.
                            if (field_type.equals("5")||field_type.equals("8")||field_type.equals("20")||field_type.equals("10")){
                                SurveyItem item = db.getItemsDetailsByItemId(results.get(i).getField_value());
                                answer = item == null ? "" : item.getItem_name();

                            }else if (field_type.equals("9")){
                                String field_value = results.get(i).getField_value();
                                // Type "9" stores several item ids joined by '#': "12#15" becomes
                                // two lines "- name12" and "- name15". An id with no item throws
                                // inside the try and is skipped.
                                StringTokenizer tokenizer = new StringTokenizer(field_value,"#");
                                answer = "";
                                while (tokenizer.hasMoreTokens()){
                                    try{
                                        String id = tokenizer.nextToken();
                                        SurveyItem item = db.getItemsDetailsByItemId(id);
                                        answer = answer+"- "+item.getItem_name()+newline;
                                    }catch (Exception e){

                                    }
                                }

                            }else if (field_type.equals("14")||field_type.equals("15")||field_type.equals("16")||field_type.equals("53")
                                    ||field_type.equals("54")||field_type.equals("55")){
                                // State, district and taluka types (14/53, 15/54, 16/55) store ids
                                // resolved through the city database, which is opened and closed
                                // around each single lookup.
                                dbcity.open();
                                if (field_type.equals("14")||field_type.equals("53")){
                                    answer = dbcity.getStateByStateId(results.get(i).getField_value()); /*State*/
                                }else if (field_type.equals("15")||field_type.equals("54")){
                                    answer = dbcity.getDistNameByDistId(results.get(i).getField_value()); /*Dist*/
                                }else if (field_type.equals("16")||field_type.equals("55")){
                                    answer = dbcity.getTalukaNameByTalukaId(results.get(i).getField_value()); /*Taluka*/
                                }

                                dbcity.close();
                            }
                            Paragraph ans_para = new Paragraph(answer);
                            Font ansFont = new Font(Font.FontFamily.COURIER);
                            ansFont.setColor(BaseColor.BLACK);
                            ans_para.setAlignment(Paragraph.ALIGN_LEFT);
                            ans_para.setFont(ansFont);
                            document.add(ans_para);
                        }
                    }
                    // The toast appears only when every answer was added without an exception.
                    Toast.makeText(context, "PDF Created", Toast.LENGTH_SHORT).show();
                } catch (DocumentException de) {
                    Log.e(tag, "DocumentException:" + de);
                } catch (IOException e) {
                    Log.e(tag, "ioException:" + e);
                }catch (Exception e){
                    e.printStackTrace();
                }finally{
                    // Closing in finally flushes and ends the PDF even after a failure, so a
                    // partly written file can remain and is still returned.
                    document.close();
                }
            }
        }

        // The File is assigned before writing starts, so a non-null result does not prove that the
        // PDF is complete.
        return file;
    }



    /*function to create form*/
    public static File createFormPDFForMultipleForm(Activity context, String form_id, ArrayList<SurveyResult> al_temp_result){
        String tag = "PDFCreator";

        String newline = "\n";
        File file=null;
        DatabaseHelper db = new DatabaseHelper(context);

        DBCityAdaptor dbcity = new DBCityAdaptor(context);

        // Writes all submissions in al_temp_result into one PDF, each with its own title, header
        // block and answers.
        Document document = new Document();
        try {
            String path = OtherConstants.PDF_DIR_PATH;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            Log.d("PDFCreator", "PDF Path: " + path);

            // The timestamp uses hh (12-hour clock) with no AM/PM marker, so the name carries day,
            // month, year, hour, minute and second.
            SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyyhhmmss");
                    String format = dateFormat.format(new Date());

            String fileName = form_id + "_" + format + ".pdf";

            file = new File(dir, fileName);
            file.setLastModified(System.currentTimeMillis());

            FileOutputStream fOut = new FileOutputStream(file);
            PdfWriter writer = PdfWriter.getInstance(document, fOut);
            document.open();


            // For each entry, its report id, related name and filled-for select the saved answers;
            // entries with no answers add nothing.
            for (int j=0;j<al_temp_result.size();j++){
                ArrayList<SurveyResult> results;
                // The form is looked up again on every iteration; the title always comes from
                // form_id.
                Survey form_details = db.getSurveyDetailsBySurveyId(form_id);
                if (form_details!=null){
                     results = db.getSurveyResultsFor(al_temp_result.get(j).getReport_id(),al_temp_result.get(j).getRelated_name(),al_temp_result.get(j).getFilled_for());
                    if (results.size() > 0) {
                        Paragraph title = new Paragraph(form_details.getPurpose());
                        Font titleFont = new Font(Font.FontFamily.COURIER);
                        title.setAlignment(Paragraph.ALIGN_CENTER);

                        title.setFont(titleFont);
                        document.add(title);

                        String line1 = "-----------------------------------------------";
                        // The header uses each entry's own report id rather than form_id.
                        String info_data = line1+newline+"Form Id:- "+al_temp_result.get(j).getReport_id()+newline+"Name:- "+al_temp_result.get(j).getRelated_name()+newline+"Filled For:- "+al_temp_result.get(j).getFilled_for()+newline+line1;
                        Paragraph information_para = new Paragraph(info_data);
                        Font infoFont = new Font(Font.FontFamily.COURIER);
                        infoFont.setColor(BaseColor.BLACK);
                        information_para.setAlignment(Paragraph.ALIGN_LEFT);
                        information_para.setFont(infoFont);
                        document.add(information_para);

                        for (int i = 0;i<results.size();i++){
                            SurveyFields field = db.getSurveyFieldsForFieldId(results.get(i).getField_id_server());
                            String field_type = results.get(i).getField_type();

                            String question = field.getTitle();
                            String answer = results.get(i).getField_value();
                            Paragraph que_para = new Paragraph(question);
                            Font queFont = new Font(Font.FontFamily.COURIER);
                            queFont.setColor(BaseColor.BLUE);
                            que_para.setAlignment(Paragraph.ALIGN_LEFT);
                            que_para.setFont(queFont);
                            document.add(que_para);


                            if (field_type.equals("7")){

                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                Bitmap bitmap = Utilities.StringToBitMap(results.get(i).getField_value());
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                Image myImg = Image.getInstance(stream.toByteArray());
                                myImg.setAlignment(com.itextpdf.text.Image.ALIGN_LEFT);
                                myImg.scaleAbsolute(400f, 200f);
                                document.add(myImg);

                            }else{
                                if (field_type.equals("5")||field_type.equals("8")||field_type.equals("20")||field_type.equals("10")){
                                    SurveyItem item = db.getItemsDetailsByItemId(results.get(i).getField_value());
                                    answer = item == null ? "" : item.getItem_name();

                                }else if (field_type.equals("9")){
                                    String field_value = results.get(i).getField_value();
                                    StringTokenizer tokenizer = new StringTokenizer(field_value,"#");
                                    answer = "";
                                    while (tokenizer.hasMoreTokens()){
                                        try{
                                            String id = tokenizer.nextToken();
                                            SurveyItem item = db.getItemsDetailsByItemId(id);
                                            answer = answer+"- "+item.getItem_name()+newline;
                                        }catch (Exception e){

                                        }
                                    }

                                }else if (field_type.equals("14")||field_type.equals("15")||field_type.equals("16")||field_type.equals("53")
                                        ||field_type.equals("54")||field_type.equals("55")){
                                    dbcity.open();
                                    if (field_type.equals("14")||field_type.equals("53")){
                                        answer = dbcity.getStateByStateId(results.get(i).getField_value()); /*State*/
                                    }else if (field_type.equals("15")||field_type.equals("54")){
                                        answer = dbcity.getDistNameByDistId(results.get(i).getField_value()); /*Dist*/
                                    }else if (field_type.equals("16")||field_type.equals("55")){
                                        answer = dbcity.getTalukaNameByTalukaId(results.get(i).getField_value()); /*Taluka*/
                                    }

                                    dbcity.close();
                                }
                                Paragraph ans_para = new Paragraph(answer);
                                Font ansFont = new Font(Font.FontFamily.COURIER);
                                ansFont.setColor(BaseColor.BLACK);
                                ans_para.setAlignment(Paragraph.ALIGN_LEFT);
                                ans_para.setFont(ansFont);
                                document.add(ans_para);
                            }
                        }

                    }
                }
            }

        } catch (DocumentException de) {
            Log.e(tag, "DocumentException:" + de);
        } catch (IOException e) {
            Log.e(tag, "ioException:" + e);
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            // Closing happens even when no entry added content; the File is returned in every case
            // once it has been assigned.
            document.close();
        }
        return file;
    }

    /**
     * Shares a PDF file straight to WhatsApp, then to WhatsApp Business if the first is missing.
     */
    public static void sharePdfOnWhatsapp(Activity context, File outputFile){
        Uri pdfUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pdfUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider" ,outputFile);
        }else{
            pdfUri = Uri.fromFile(outputFile);

        }
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("application/pdf");
        share.putExtra(Intent.EXTRA_STREAM,pdfUri);
        // The package is pinned, so no chooser appears and a missing app raises
        // ActivityNotFoundException, which drives the fallback.
        try{
            share.setPackage("com.whatsapp");
            context.startActivity(share);
        }catch(ActivityNotFoundException e){
            try{
                /*Check whatsApp Business*/
                share.setPackage("com.whatsapp.w4b");
                context.startActivity(share);

            }catch (ActivityNotFoundException e1){
                Toast.makeText(context, context.getResources().getString(R.string.whatsapp_not_installed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void showDuplicateAadharNoList(Activity activity, String form_id){
        DatabaseHelper db = new DatabaseHelper(activity);
        // Nothing is shown when the form has no duplicate Aadhaar entries.
        ArrayList<SurveyResult> al_results = db.getDuplicatedAadharDetailsFor(form_id);
        if (al_results.size()>0){
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            View v = activity.getLayoutInflater().inflate(R.layout.layout_popup_aadhar_list, null);
            builder.setView(v);

            RecyclerView recv_aadhar_list = (RecyclerView)v.findViewById(R.id.recv_aadhar_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            recv_aadhar_list.setLayoutManager(linearLayoutManager);
            // The adapter renders the duplicate results in a vertical list inside the dialog; OK
            // only closes it.
            AdapterDuplicateAadharDetails adapter = new AdapterDuplicateAadharDetails(activity, al_results);
            recv_aadhar_list.setAdapter(adapter);

            builder.setPositiveButton(R.string.okay, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });

            final AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public static String getDayForDayDayNumber(Context context, int number){
        /*Calendar.SUNDAY => 1*/
        String day = "";
        // Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7; any other number returns "".
        switch (number) {
            case Calendar.SUNDAY:
                day = context.getResources().getString(R.string.sunday);
                break;

            case Calendar.MONDAY:
                day = context.getResources().getString(R.string.monday);
                break;

            case Calendar.TUESDAY:
                day = context.getResources().getString(R.string.tuesday);
                break;

            case Calendar.WEDNESDAY:
                day = context.getResources().getString(R.string.wednesday);
                break;

            case Calendar.THURSDAY:
                day = context.getResources().getString(R.string.thursday);
                break;

            case Calendar.FRIDAY:
                day = context.getResources().getString(R.string.friday);
                break;

            case Calendar.SATURDAY:
                day = context.getResources().getString(R.string.saturday);
                break;

        }
        return day;
    }

    public static Bitmap getPDFPreview(File pdf_file){
        Bitmap bm = null;
        if (pdf_file!=null){
            ParcelFileDescriptor pfdescriptor = null;
            PdfRenderer renderer = null;
            try{
                // Opened read-only; the descriptor is handed to PdfRenderer below.
                pfdescriptor = ParcelFileDescriptor.open(pdf_file, ParcelFileDescriptor.MODE_READ_ONLY);
                if (pfdescriptor!=null){
                    renderer = new PdfRenderer(pfdescriptor);

                    int pageCount = renderer.getPageCount();
                    // Only the first page is rendered; a PDF with no pages throws here, the catch
                    // logs it and null is returned.
                    PdfRenderer.Page page = renderer.openPage(0);
                    // The preview is always a 100 by 100 ARGB bitmap, whatever the page size.
                    bm = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
                    page.render(bm, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally{
                // PdfRenderer takes ownership of the descriptor and closes it itself, so the
                // descriptor is closed directly only when the renderer was never created.
                try{
                    if (renderer!=null){
                        renderer.close();
                    }else if (pfdescriptor!=null){
                        pfdescriptor.close();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
        return bm;
    }

    /*Get current ssid name*/
    public static String getCurrentSsid(Context context) {
        // null is returned when Wi-Fi is not connected or the SSID is empty.
        String ssid = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Uses the older per-type NetworkInfo query for the Wi-Fi network only.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo.isConnected()) {
            final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // The SSID is returned exactly as WifiInfo gives it, which usually includes
            // surrounding double quotes.
            if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                ssid = connectionInfo.getSSID();
            }
        }
        return ssid;

    }

    public static void showSHareMsg(Context context, String filename){

        LayoutInflater inflater = LayoutInflater.from(context);
        View customTitleView = inflater.inflate(R.layout.custom_alert_title, null);
        ImageView imageViewClose = customTitleView.findViewById(R.id.imgv_close);
        TextView textView = customTitleView.findViewById(R.id.txt_title);
        textView.setText("Share CSV");
        // Cannot be cancelled by back press or outside touch, so it closes only through Yes, No or
        // the close icon in the custom title.
        AlertDialog alertDialog =
                new AlertDialog.Builder(context)
                        .setCustomTitle(customTitleView)
                        .setMessage("Do you want to Share this file ?")
                        .setPositiveButton(context.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                shareFile(context, filename);
                            }
                        })

                        .setNegativeButton(context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                            }
                        })

                        .setCancelable(false)
                        .show();
        // The close icon lives in the custom title view, so it needs its own listener to dismiss
        // the dialog.
        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });


    }

    public static  void shareFile(Context context, String filename1) {
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(context);
            File folder = new File(context.getFilesDir().getAbsolutePath());
            // The CSV is expected in the app's internal files folder as filename1 + ".csv"; the
            // second File below points at the same path.
            String filename=folder.toString()+"/" + filename1+".csv";
            File in = new File(filename);
            File to = new File(folder + "/"+ in.getName() );
            // The file must lie in a path the app's FileProvider is configured to share; otherwise
            // getUriForFile throws IllegalArgumentException, which the catch logs.
            Uri uri = FileProvider.getUriForFile (
                    context ,
                    context.getPackageName() + ".provider" ,
                    to) ;

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The wildcard type lets any app that accepts a stream be offered.
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(share);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This function calculate the expiration date
     *
     * @param purchasedate  date to which it has to add
     * @param type          1 adds a year, 4 adds three years, 2 adds a month
     * @param period        not used
     */
    public static String getExpiryDate(String purchasedate, int type, int period) {
        // Only the date part before the first space is used, split on '-' into year, month and
        // day, so "2024-03-15 10:20:00" gives 2024, 3 and 15.
        String[] dates = purchasedate.split(" ")[0].split("-");
        Calendar rightNow = Calendar.getInstance();

        // The month number is set into Calendar and read back unchanged, so it comes out in the
        // same one-based form it came in.
        rightNow.set(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));

        int year = rightNow.get(Calendar.YEAR); /*Purchase Year*/
        int month = rightNow.get(Calendar.MONTH); /*Purchase Month*/
        int day = rightNow.get(Calendar.DAY_OF_MONTH); /*Purchase day*/

        // Type 1 adds one year and type 4 adds three; any other type leaves the year as it is.
        if (type == 1) {
            year = year + 1;
        } else if (type == 4) {
            year = year + 3;
        }

        // Type 2 adds one month. For "2024-03-15", type 2 gives "2024-04-15" and type 1 gives
        // "2025-03-15".
        if (type == 2) {
            month = month + 1;
        }
        /*
         * Calendar Months
         * Jan => 0
         * February => 1
         * March => 2
         * April => 3
         * May => 4
         * June => 5
         * July => 6
         * August => 7
         * September => 8
         * October => 9
         * November => 10
         * December => 11
         * */

        String mounth = month < 10 ? "0" + month : month + "";
        // Month and day are padded to two digits, so the result keeps the yyyy-MM-dd form.
        String day1 = day < 10 ? "0" + day : day + "";
        String CurrentDate = year + "-" + mounth + "-" + day1;

        return CurrentDate;
    }

    /**
     * to check if the user has paid
     *
     * @param context         the context
     * @param day30freetrial  not used
     * @param watermark       not used
     */
    public static boolean isPaid(Context context, boolean day30freetrial, boolean watermark) {
        // Each check below can only set Paid to true, so one of the two is enough.
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        SharedClass sharedClass = new SharedClass(context);
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        String active_grp_code = null;
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }
        boolean Paid = false;

        RegDetails regDetails = databaseHelper.getAppRegDetails();
        // A user who has registered with the server counts as paid when a first payment is
        // recorded under code "28" for their mobile number.
        if (databaseHelper.getAppRegDetails() != null && databaseHelper.getAppRegDetails().getServerId() != null) {
            if (databaseHelper.getIsFirstAmountAvailable("28", regDetails.getMobileNo())) {
                Paid = true;
            }
        }

        // Members of the active group RBSK_MAHA also count as paid when isAdsAvailable returns 0.
        if (active_grp_code != null && (active_grp_code.equals("RBSK_MAHA"))) {
            if (sharedClass.isAdsAvailable() == 0) {
                Paid = true;
            }
        }
        System.out.println("Paid " + Paid);
        // false when neither check succeeds, including when the user has no registration and no
        // active group.
        return Paid;
    }

    public static Boolean getIsExpired(Context context){
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        RegDetails regDetails = databaseHelper.getAppRegDetails();
        // true when an expired payment under code "28" is recorded for the registered mobile
        // number; otherwise false.
        if (databaseHelper.getExpiredPaymentAvailable("28", regDetails.getMobileNo())) {
            return true;
        }
        return false;
    }
}
