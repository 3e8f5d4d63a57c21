/*
 * Gson wrapper for the recharge wallet service's replies. Each list field catches the result array
 * under one server key, and only the key present in a given reply is filled. The download call
 * reads the DownloadRechargeWalletDetailsResult array through getDownloadRechargeWallet11Result.
 * The other lists keep their starting values when their key is absent.
 */
package ezee.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UploadDownloadRechargeWallet {

    @SerializedName("UploadRechargeWalletNew9Result")
    @Expose
    private List<RechargeWallet> upload_recharge_wallet = new ArrayList<>();
    /**
     * This list alone starts as null instead of empty, so its getter returns null whenever
     * DownloadRechargeWallet1Result is missing from the reply.
     */
    @SerializedName("DownloadRechargeWallet1Result")
    @Expose
    private List<RechargeWallet> download_recharge_wallet = null;

    /**
     * The field names do not follow the keys: this list holds DownloadRechargeWallet2Result, and
     * upload_recharge_wallet2 holds DownloadTransationDateResult.
     */
    @SerializedName("DownloadRechargeWallet2Result")
    @Expose
    private List<RechargeWallet> upload_recharge_wallet1 = new ArrayList<>();

    @SerializedName("DownloadTransationDateResult")
    @Expose
    private List<RechargeWallet> upload_recharge_wallet2 = new ArrayList<>();

    public List<RechargeWallet> getDownloadRechargeWallet11Result() {
        return DownloadRechargeWallet11Result;
    }

    public void setDownloadRechargeWallet11Result(List<RechargeWallet> downloadRechargeWallet11Result) {
        this.DownloadRechargeWallet11Result = downloadRechargeWallet11Result;
    }

    /**
     * This starts as an empty list, but an explicit JSON null for the key replaces it with null.
     */
    @SerializedName("DownloadRechargeWalletDetailsResult")
    @Expose
    private List<RechargeWallet> DownloadRechargeWallet11Result = new ArrayList<>();

    public List<RechargeWallet> getUpload_recharge_wallet() {
        return upload_recharge_wallet;
    }

    public void setUpload_recharge_wallet(List<RechargeWallet> upload_recharge_wallet) {
        this.upload_recharge_wallet = upload_recharge_wallet;
    }

    public List<RechargeWallet> getDownload_recharge_wallet() {
        return download_recharge_wallet;
    }

    public void setDownload_recharge_wallet(List<RechargeWallet> download_recharge_wallet) {
        this.download_recharge_wallet = download_recharge_wallet;
    }

    public List<RechargeWallet> getUpload_recharge_wallet1() {
        return upload_recharge_wallet1;
    }

    public void setUpload_recharge_wallet1(List<RechargeWallet> upload_recharge_wallet1) {
        this.upload_recharge_wallet1 = upload_recharge_wallet1;
    }

    public List<RechargeWallet> getUpload_recharge_wallet2() {
        return upload_recharge_wallet2;
    }

    public void setUpload_recharge_wallet2(List<RechargeWallet> upload_recharge_wallet2) {
        this.upload_recharge_wallet2 = upload_recharge_wallet2;
    }
}
