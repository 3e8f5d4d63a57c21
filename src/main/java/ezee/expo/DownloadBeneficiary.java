/*
 * Downloads the beneficiary records of one expo from the web service, turns each record into a
 * UserMasterBean and saves the batch to the local database. The caller builds the object with a
 * listener and then calls downloadExpoBeneficiaries. The request runs asynchronously through
 * Retrofit's enqueue, so the result reaches the caller only through the listener. Success is
 * reported after the insert. A non-2xx status, an empty list, an error or no-data marker on the
 * first row, or a transport failure all lead to the failed callback.
 */
package ezee.expo;

import android.content.Context;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.expo.beans.DownloadBNFDataExpoCodeResponse;
import ezee.expo.beans.DownloadBNFDataExpoCodeResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadBeneficiary {

    /**
     * Created once in the constructor and used only to insert the converted records.
     */
    DatabaseHelper dbHelper;
    /**
     * Receives the outcome of each download, since downloadExpoBeneficiaries returns nothing
     * itself.
     */
    OnDownloadExpoBeneficiary onDownloadExpo;

    public DownloadBeneficiary(Context context, OnDownloadExpoBeneficiary onDownloadExpo)
    {
     this.onDownloadExpo = onDownloadExpo;
        dbHelper = new DatabaseHelper(context);

    }

    /**
     * Neither callback carries data or an error cause, so listeners on success must read the saved
     * rows back from the database.
     */
    public  interface OnDownloadExpoBeneficiary
{
    void OnDownloadExpoBeneficiarySuccess();
    void OnDownloadExpoBeneficiaryFailed();
}

    /**
     * The expo code is the only request parameter; active_grp_code is used only as a fallback for
     * rows whose group code is empty.
     */
    public  void downloadExpoBeneficiaries(final String expo, final String active_grp_code)
    {
        APIInterface apiInterface= APIClient.getClient().create(APIInterface.class);
        Call<DownloadBNFDataExpoCodeResponse> call= apiInterface.downloadBNFDataExpoCode(expo);
        call.enqueue(new Callback<DownloadBNFDataExpoCodeResponse>() {
            @Override
            public void onResponse(Call<DownloadBNFDataExpoCodeResponse> call, Response<DownloadBNFDataExpoCodeResponse> response) {
                // Retrofit counts only 2xx status codes as successful, so any other status goes
                // straight to the failed callback.
                if (response.isSuccessful())
                {
                    List<DownloadBNFDataExpoCodeResult> list=response.body().getDownloadBNFDataExpoCodeResult();
                    // An empty result list is treated as a failure rather than as a successful
                    // download of nothing.
                    if (list.size()>0) {
                        // The service signals errors and no-data through fields on the first row,
                        // so rows are converted only when both of those fields are null on it;
                        // later rows are not checked.
                        if (list.get(0).getNoData() == null && list.get(0).getError() == null) {
                            ArrayList<UserMasterBean> userlist = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                DownloadBNFDataExpoCodeResult object = list.get(i);

                                UserMasterBean bean = new UserMasterBean();
                                bean.setAadharCard(list.get(i).getAadharCard());
                                bean.setAddress(list.get(i).getAddress());
                                bean.setCreatedBy(list.get(i).getCreatedBy());
                                bean.setCreatedDate(list.get(i).getCreatedDate());
                                bean.setDOB(list.get(i).getDOB());
                                bean.setDistrict(list.get(i).getDistrict());
                                // A row with group code "" takes active_grp_code, for example ""
                                // becomes the caller's active group, while a non-empty code such
                                // as "G1" is kept as sent.
                                bean.setGroupCode(list.get(i).getGroupCode().equals("") ? active_grp_code : list.get(i).getGroupCode());
                                bean.setServerid(list.get(i).getID());
                                // Name parts are trimmed of surrounding spaces, and a null name
                                // part stays null instead of failing.
                                bean.setFirstName(list.get(i).getFirstName() == null ? null : list.get(i).getFirstName().trim());
                                bean.setLastName(list.get(i).getLastName() == null ? null : list.get(i).getLastName().trim());
                                bean.setMiddleName(list.get(i).getMiddleName() == null ? null : list.get(i).getMiddleName().trim());
                                bean.setOfficeCode(list.get(i).getOfficeCode());
                                bean.setMobileNo(list.get(i).getMobileNo());
                                bean.setState(list.get(i).getState());
                                bean.setUID(list.get(i).getUID());
                                bean.setUserCategory(list.get(i).getUserCategory());
                                bean.setUserType(list.get(i).getUserType());

                                // Taluka is parsed as an integer and stored back as its decimal
                                // string, so "007" becomes "7". A null or non-numeric value makes
                                // parseInt throw and is stored as "0".
                                try {
                                    int village=Integer.parseInt(list.get(i).getTaluka());
                                    bean.setTaluka(village+"");
                                }catch (Exception e){
                                    bean.setTaluka("0");
                                }

                                bean.setSubGroupCode(list.get(i).getSubGroupCode());
                                bean.setReferalNumber(list.get(i).getReferenceNo());
                                bean.setVillage(list.get(i).getVillage_Id());
                                bean.setUd_col1(list.get(i).getUDType1());
                                bean.setUd_col2(list.get(i).getUDType2());
                                bean.setUd_col3(list.get(i).getUDType3());
                                bean.setUd_col4(list.get(i).getUDType4());
                                bean.setUd_col5(list.get(i).getUDType5());
                                bean.setUd_col6(list.get(i).getUDType6());
                                bean.setUd_col7(list.get(i).getUDType7());
                                bean.setUd_col8(list.get(i).getUDType8());
                                bean.setUd_col9(list.get(i).getUDType9());
                                bean.setUd_col10(list.get(i).getUDType10());
                                // The numbered generic fields hold named server values: field2 the
                                // student id, field8 and field9 the form filler's name and mobile,
                                // field7 the form status, field11 the flag.
                                bean.setField2(list.get(i).getStudentId());
                                bean.setGender(list.get(i).getGender());
                                bean.setStandard(list.get(i).getStandard());
                                bean.setMothername(list.get(i).getMothername());
                                bean.setField8(list.get(i).getFormFilledByName());
                                bean.setField9(list.get(i).getFormFilledByMobile());
                                bean.setField7(list.get(i).getFormStatus());
                                bean.setField11(list.get(i).getFlag());

                                // Both upload-status flags are set to "1" for every downloaded
                                // row, whatever the server sent.
                                bean.setUploadstatus("1");
                                bean.setImage_upload_status("1");
                                bean.setExpoCode(list.get(i).getExpoCode());


                                userlist.add(bean);

                                // Runs once per row and prints the running count, not the final
                                // total.
                                System.out.println("Getting user list response size=> " + userlist.size());
                            }

                            if (userlist.size() > 0) {
                                // The whole batch is written in a single call before the listener
                                // is told of success.
                                dbHelper.insertUserData(userlist, "insert", "0");
                            }

                            // Fired only after the insert call returns, so the listener can rely
                            // on the new rows being in the database.
                            onDownloadExpo.OnDownloadExpoBeneficiarySuccess();
                        }
                        else
                            onDownloadExpo.OnDownloadExpoBeneficiaryFailed();

                    }
                    else
                        onDownloadExpo.OnDownloadExpoBeneficiaryFailed();

                }
                else
                    onDownloadExpo.OnDownloadExpoBeneficiaryFailed();
            }

            // Network or response-conversion failures end here and are reported with the same
            // failed callback; the Throwable is not passed on.
            @Override
            public void onFailure(Call<DownloadBNFDataExpoCodeResponse> call, Throwable t) {

                onDownloadExpo.OnDownloadExpoBeneficiaryFailed();
            }
        });

    }
}
