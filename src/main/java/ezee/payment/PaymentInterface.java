/*
 * Declares the Retrofit GET call for recharge wallet details. The mobile number, keyword and
 * purchase type are sent as query parameters, and the JSON reply is wrapped in
 * UploadDownloadRechargeWallet.
 */
package ezee.payment;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PaymentInterface {

    @GET("EzeeTestRegistration.svc/DownloadRechargeWalletDetails")
    Call<UploadDownloadRechargeWallet> downloadRechargeWallet(@Query("UserMobileNo") String mNo, @Query("Keyword") String keyword, @Query("PurchaseType") int type);

}
