/*
 * Wraps Android SharedPreferences so callers can store and read small string, int and boolean
 * settings through named methods instead of the preferences API. Every method opens a named
 * preference file from the held Context on each call. Most settings go to the "ezeeformshared"
 * file, while office filters, user filters, language and last-used-details flags each live in
 * their own file. Setters write with commit() or apply(), and getters return a fixed default (""
 * for most strings, otherwise "0", "en", false or 0) when a key was never written. Nothing but the
 * Context is held in the object, so instances built from different Contexts of the same app see
 * the same stored data.
 */
package ezee.Other;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import ezee.bean.FilterValuesUser;

public class SharedClass {

    /**
     * Context used for every preference lookup; both constructors set it, so each method depends
     * on the caller having passed a non-null Activity or Context.
     */
    Context mContext;
    /**
     * Set only by the Activity constructor; it stays null when the Context constructor is used.
     */
    Activity activity;

    /**
     * An Activity is itself a Context, so the same object is kept both as activity and as the
     * lookup context.
     */
    public SharedClass(Activity activity) {
        this.activity = activity;
        this.mContext = activity;
    }

    public SharedClass(Context context) {
        mContext = context;
    }

    /**
     * Generic string write into the shared file. commit() writes synchronously and blocks the
     * calling thread until the disk write ends; its success result is ignored. The key shares one
     * namespace with the fixed keys below, so saving under a key such as "stateid_office" replaces
     * what setStatevalueOfficer stored.
     */
    public void saveSharedPrefrences(String key, String value) {

        SharedPreferences preferences = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).commit();

    }

    /**
     * Stored as an int, so the key must be read back with getInt; reading it with getString would
     * throw ClassCastException, because SharedPreferences checks the stored type.
     */
    public void saveSpinnerIntValue(String spinnerid, int value) {
        SharedPreferences sh = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        sh.edit().putInt(spinnerid, value).commit();
    }


    /**
     * Clears only the "ezeeformshared" file; the office filter, user filter, language and
     * last-used-details files keep their values. apply() updates the in-memory copy at once, so
     * reads right after this return their defaults even before the disk write ends.
     */
    public void clearAllSharedValues() {
        SharedPreferences sh = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        sh.edit().clear().apply();
    }

    /**
     * The date is kept as an opaque string with no format check, so the caller decides its format
     * and must parse it the same way when reading.
     */
    public void saveDatePreferences(String dateKey, String date) {
        SharedPreferences preferences = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        preferences.edit().putString(dateKey, date).commit();
    }

    /**
     * Returns "" for a key that was never saved, so callers must treat the empty string as "no
     * date".
     */
    public String getDatePreference(String dateKey) {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String date = prefs.getString(dateKey, "");
        return date;
    }

    /**
     * The office group of setters and getters keeps state, district, taluka, type and category
     * under keys ending in "_office". The staff and user groups mirror them with their own
     * suffixes, so the three selections never overwrite one another.
     */
    public void setStatevalueOfficer(String stateValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("stateid_office", stateValue).commit();
    }

    /**
     * An empty string means no state was saved for the office selection.
     */
    public String getStatevalueOfficer() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String stateValue = prefs.getString("stateid_office", "");
        return stateValue;
    }

    public void setDistvalueOfficer(String distValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("distid_office", distValue).commit();
    }

    public String getDistvalueOfficer() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String distValue = prefs.getString("distid_office", "");
        return distValue;
    }

    public void setTalukavalueOfficer(String talukaValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("talukaid_office", talukaValue).commit();
    }

    public String getTalukavalueOfficer() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String talukaValue = prefs.getString("talukaid_office", "");
        return talukaValue;
    }

    public void setTypevalueOfficer(String type) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("type_office", type).commit();
    }

    public String getTypevalueOfficer() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String type = prefs.getString("type_office", "");
        return type;
    }

    public void setCategoryvalueOfficer(String category) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("category_office", category).commit();
    }

    public String getCategoryvalueOfficer() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String category = prefs.getString("category_office", "");
        return category;
    }

    /**
     * Staff counterpart of the office state; the "_staff" suffix keeps it apart from the "_office"
     * and "_user" values.
     */
    public void setStatevalueStaff(String stateValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("stateid_staff", stateValue).commit();
    }

    public String getStatevalueStaff() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String stateValue = prefs.getString("stateid_staff", "");
        return stateValue;
    }

    public void setDistvalueStaff(String distValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("distid_staff", distValue).commit();
    }

    public String getDistvalueStaff() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String distValue = prefs.getString("distid_staff", "");
        return distValue;
    }

    public void setTalukavalueStaff(String talukaValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("talukaid_staff", talukaValue).commit();
    }

    public String getTalukavalueStaff() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String talukaValue = prefs.getString("talukaid_staff", "");
        return talukaValue;
    }

    public void setTypevalueStaff(String type) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("type_staff", type).commit();
    }

    public String getTypevalueStaff() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String type = prefs.getString("type_staff", "");
        return type;
    }

    public void setCategoryvalueStaff(String category) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("category_staff", category).commit();
    }

    public String getCategoryvalueStaff() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String category = prefs.getString("category_staff", "");
        return category;
    }

    /**
     * The user group has the same five fields as the office and staff groups, plus village,
     * office, UDISE, gender and class values stored under "_user" keys.
     */
    public void setStatevalueUser(String stateValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("stateid_user", stateValue).commit();
    }

    public String getStatevalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String stateValue = prefs.getString("stateid_user", "");
        return stateValue;
    }

    public void setDistvalueUser(String distValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("distid_user", distValue).commit();
    }

    public String getDistvalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String distValue = prefs.getString("distid_user", "");
        return distValue;
    }

    public void setTalukavalueUser(String talukaValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("talukaid_user", talukaValue).commit();
    }

    public String getTalukavalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String talukaValue = prefs.getString("talukaid_user", "");
        return talukaValue;
    }

    /**
     * Keys are case-sensitive, so the capitalised "Village_user" must be spelled exactly this way
     * by any other reader of this file.
     */
    public void setVillagevalueUser(String villageValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("Village_user", villageValue).commit();
    }

    public String getVillagevalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String villageValue = prefs.getString("Village_user", "");
        return villageValue;
    }

    public void setTypevalueUser(String type) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("type_user", type).commit();
    }

    public String getTypevalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String type = prefs.getString("type_user", "");
        return type;
    }

    public void setCategoryvalueUser(String category) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("category_user", category).commit();
    }

    public String getCategoryvalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String category = prefs.getString("category_user", "");
        return category;
    }

    public void setOfficevalueUser(String officeValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("Office_user", officeValue).commit();
    }

    public String getOfficevalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String officeValue = prefs.getString("Office_user", "");
        return officeValue;
    }

    public void setUdisevalueUser(String udise) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("Udise_user", udise).commit();
    }

    public String getUdisevalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String udise = prefs.getString("Udise_user", "");
        return udise;
    }

    public void setGendervalueUser(String gender) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("Gender_user", gender).commit();
    }

    public String getGendervalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String gender = prefs.getString("Gender_user", "");
        return gender;
    }

    public void setClassvalueUser(String classValue) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("Class_user", classValue).commit();
    }

    public String getClassvalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String classValue = prefs.getString("Class_user", "");
        return classValue;
    }

    /**
     * Stored under "DownloadType" with no "_user" suffix, so a generic saveSharedPrefrences call
     * with that key changes this value too.
     */
    public void setDownloadTypevalueUser(String type) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("DownloadType", type).commit();
    }

    public String getDownloadTypevalueUser() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String type = prefs.getString("DownloadType", "");
        return type;
    }

    /**
     * Uses the bare key "id" in the shared file, so any other write under "id" replaces this
     * value.
     */
    public void setContactsLocalid(String id) {
        SharedPreferences shared = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        shared.edit().putString("id", id).commit();
    }

    public String getContactsLocalid() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String id = prefs.getString("id", "");
        return id;
    }

    /**
     * No setter in this class writes "getCounts", so a non-empty result has to come from a generic
     * write such as saveSharedPrefrences; otherwise "" is returned.
     */
    public String loadCounts() {
        SharedPreferences pref = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        return pref.getString("getCounts", "");

    }

    /**
     * Reads the string stored under "drawGroupAndJuniorJoin", or "" when nothing was saved there.
     */
    public String loadGroupDetails() {
        SharedPreferences pref = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        return pref.getString("drawGroupAndJuniorJoin", "");

    }

    /**
     * Reads the string stored under "drawWeeklyReport", or "" when nothing was saved there.
     */
    public String loadWeeklyReport() {
        SharedPreferences pref = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        return pref.getString("drawWeeklyReport", "");
    }

    /**
     * Clears every entry of the office filter file, including the status flag, the three filter
     * values and all "ud_col" entries. commit() makes the clear finish before this method returns.
     */
    public void clearOfficeFilterPreferences() {
        SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Kept in the office filter file, so clearOfficeFilterPreferences resets it to the getter's
     * default of false.
     */
    public void setOfficeFilterStatus(boolean status) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", Context.MODE_PRIVATE);
        pref.edit().putBoolean("filter_status_office", status).apply();
    }

    public boolean getOfficeFilterStatus() {
        SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", Context.MODE_PRIVATE);
        boolean status = pref.getBoolean("filter_status_office", false);
        return status;
    }

    /**
     * Each of the three values goes through its own editor and apply(). getOfficeFilterValues
     * reads back the same three keys: "ofc_ofc_code", "ofc_type" and "ofc_category".
     */
    public void setOfficeFilterValues(String ofc_code, String type, String category) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", Context.MODE_PRIVATE);
        pref.edit().putString("ofc_ofc_code", ofc_code).apply();
        pref.edit().putString("ofc_type", type).apply();
        pref.edit().putString("ofc_category", category).apply();

    }

    /**
     * The stored key is "ud_col" joined to the given name; for example ud_col "3" is saved under
     * "ud_col3".
     */
    public void setOfficeUdColFilterValues(String ud_col, String value) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", Context.MODE_PRIVATE);
        pref.edit().putString("ud_col" + ud_col, value).apply();
    }

    /**
     * Looks up the key exactly as passed, with no prefix added, so a value saved by
     * setOfficeUdColFilterValues with ud_col "3" is found by passing "ud_col3". Returns "" when
     * the key is absent.
     */
    public String getOfficeUdColFilterValues(String ud_col) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", Context.MODE_PRIVATE);
        return pref.getString(ud_col, "");
    }

    /**
     * Builds a FilterValuesUser from the code, type and category in the office filter file. Each
     * missing key becomes "", so after a clear all three fields are empty strings rather than
     * null.
     */
    public FilterValuesUser getOfficeFilterValues() {

        SharedPreferences pref = mContext.getSharedPreferences("pref_office_filter", Context.MODE_PRIVATE);
        String ofc_code = pref.getString("ofc_ofc_code", "");
        String type = pref.getString("ofc_type", "");
        String category = pref.getString("ofc_category", "");

        FilterValuesUser filterValuesOffice = new FilterValuesUser(ofc_code, type, category);

        return filterValuesOffice;
    }

    /**
     * Clears the separate user filter file; the office filter file is unaffected. The two files
     * keep their "ud_col" keys apart even when the column names match.
     */
    public void clearUserFilterPreferences() {
        SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Kept in the user filter file, so clearUserFilterPreferences resets it to the getter's
     * default of false.
     */
    public void setUserFilterStatus(boolean status) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);
        pref.edit().putBoolean("filter_status_user", status).apply();
    }

    public boolean getUserFilterStatus() {
        SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);
        boolean status = pref.getBoolean("filter_status_user", false);
        return status;
    }

    /**
     * Same pattern as setOfficeFilterValues, using "usr_"-prefixed keys in the user filter file.
     */
    public void setUserFilterValues(String ofc_code, String type, String category) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);
        pref.edit().putString("usr_ofc_code", ofc_code).apply();
        pref.edit().putString("usr_type", type).apply();
        pref.edit().putString("usr_category", category).apply();

    }

    /**
     * The stored key is "ud_col" joined to the given name, in the user filter file.
     */
    public void setUserUdColFilterValues(String ud_col, String value) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);
        pref.edit().putString("ud_col" + ud_col, value).apply();
    }

    /**
     * As with the office version, the key is used exactly as passed, so callers pass the full
     * "ud_col"-prefixed name to read back a value.
     */
    public String getUserUdColFilterValues(String ud_col) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);
        return pref.getString(ud_col, "");
    }

    /**
     * The user filter counterpart of getOfficeFilterValues; each absent key yields "".
     */
    public FilterValuesUser getUserFilterValues() {

        SharedPreferences pref = mContext.getSharedPreferences("pref_user_filter", Context.MODE_PRIVATE);
        String ofc_code = pref.getString("usr_ofc_code", "");
        String type = pref.getString("usr_type", "");
        String category = pref.getString("usr_category", "");

        FilterValuesUser filterValuesUser = new FilterValuesUser(ofc_code, type, category);
        return filterValuesUser;
    }

    /**
     * The reminder status is stored as a string, and clearAllSharedValues removes it because it
     * lives in the shared file.
     */
    public void setAutoReminderStatus(String reminderStatus) {
        SharedPreferences pref = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        pref.edit().putString("reminder_notification_status", reminderStatus).apply();
    }

    /**
     * Defaults to "0" rather than "" when unset, so callers comparing against "0" treat a
     * never-saved status the same as a stored "0".
     */
    public String getAutoReminderStatus() {
        SharedPreferences prefs = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        String reminderStatus = prefs.getString("reminder_notification_status", "0");
        return reminderStatus;
    }

    /**
     * Uses its own "language_preference" file, so clearing the shared file keeps the chosen
     * language.
     */
    public void saveLanguagePreference(String key, String value) {
        SharedPreferences preferences = mContext.getSharedPreferences("language_preference", Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Falls back to "en" for any key never saved.
     */
    public String loadLanguagePreference(String key) {
        SharedPreferences pref = mContext.getSharedPreferences("language_preference", Context.MODE_PRIVATE);
        return pref.getString(key, "en");
    }

    /**
     * Stored in "pref_last_used_dtls", which clearAllSharedValues does not touch.
     */
    public void setAutoUploadLastUsedDetailsStatus(String reminderStatus) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_last_used_dtls", Context.MODE_PRIVATE);
        pref.edit().putString("last_used_details_upload_status", reminderStatus).apply();
    }

    /**
     * Defaults to "0" when the status was never saved.
     */
    public String getAutoUploadLastUsedDetailsStatus() {
        SharedPreferences prefs = mContext.getSharedPreferences("pref_last_used_dtls", Context.MODE_PRIVATE);
        String reminderStatus = prefs.getString("last_used_details_upload_status", "0");
        return reminderStatus;
    }

    /**
     * Stores one boolean per caller-chosen key in the last-used-details file, so each distinct key
     * string gets its own flag.
     */
    public void saveLastUpdatePreferenceDate(String key_date, boolean value) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_last_used_dtls", Context.MODE_PRIVATE);
        pref.edit().putBoolean(key_date, value).apply();
    }

    /**
     * Returns false for a key never written, so an unseen key reads as not set.
     */
    public boolean getLastUpdatePreferenceDate(String key_date) {
        SharedPreferences pref = mContext.getSharedPreferences("pref_last_used_dtls", Context.MODE_PRIVATE);
        return pref.getBoolean(key_date, false);
    }

    /**
     * Stored as an int in the shared file, so clearAllSharedValues resets it and the getter then
     * returns 0.
     */
    public void saveFirstTImeDownloadFlag(int flag) {
        SharedPreferences pref = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        pref.edit().putInt("first_time_download", flag).apply();
    }

    public int getFirstTImeDownloadFlag() {
        SharedPreferences pref = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        return pref.getInt("first_time_download", 0);
    }

    /**
     * Stored as an int rather than a boolean, so callers can use values other than 0 and 1.
     */
    public void setShowAds(int showAds) {
        SharedPreferences pref = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        pref.edit().putInt("show_Ads", showAds).apply();
    }

    /**
     * Returns the stored int, or 0 when nothing was saved or after clearAllSharedValues; callers
     * compare the number themselves.
     */
    public int isAdsAvailable() {
        SharedPreferences pref = mContext.getSharedPreferences("ezeeformshared", Context.MODE_PRIVATE);
        return pref.getInt("show_Ads", 0);
    }
}
