/*
 * Holds one recharge wallet transaction record. Gson fills it from the service's JSON, and it is
 * then passed into the local transaction history save. Most fields are Strings, even amounts,
 * dates and counts, so any arithmetic or date handling happens where they are read. The same
 * record carries the payment details and the Error and NoData markers, and the downloader reads
 * those markers from the first record of a result list. Being Serializable, a record can be put
 * whole into an Intent extra or Bundle.
 */
package ezee.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeWallet implements Serializable {

    public String getBussinessname() {
        return bussinessname;
    }

    public void setBussinessname(String bussinessname) {
        this.bussinessname = bussinessname;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getGstno() {
        return gstno;
    }

    public void setGstno(String gstno) {
        this.gstno = gstno;
    }

    /**
     * These three fields have no Expose or SerializedName annotation. Gson maps them by their Java
     * names, and a Gson built to require Expose skips them.
     */
    private String bussinessname;
    private String rechargeType;
    private String gstno;
    /**
     * Mapped from the JSON key noofgroupmember, a different name from the field, and kept as a
     * String.
     */
    @Expose
    @SerializedName("noofgroupmember")
    private String noofgroups;
    /**
     * This is a primitive int, so it stays 0 when NoOfFreeCode is absent or null in the JSON.
     */
    @Expose
    @SerializedName("NoOfFreeCode")
    private int nooffreecodes;
    /**
     * Mapped from ccExpireDate; the expiry date is kept as an unparsed String.
     */
    @Expose
    @SerializedName("ccExpireDate")
    private String coupenCodeExpire;


    public String getNoofgroups() {
        return noofgroups;
    }

    public void setNoofgroups(String noofgroups) {
        this.noofgroups = noofgroups;
    }

    public int getNooffreecodes() {
        return nooffreecodes;
    }

    public void setNooffreecodes(int nooffreecodes) {
        this.nooffreecodes = nooffreecodes;
    }

    public String getCoupenCodeExpire() {
        return coupenCodeExpire;
    }

    public void setCoupenCodeExpire(String coupenCodeExpire) {
        this.coupenCodeExpire = coupenCodeExpire;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @Expose
    @SerializedName("discount")
    String discount;

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    /**
     * Gson builds the object through the implicit no-arg constructor, so this default survives
     * when the JSON has no Keyword key. An explicit JSON null overwrites it with null.
     */
    @Expose
    @SerializedName("Keyword")
    String Keyword = "EZEEFORMS";

    public String getCoupenCodeImg() {
        return CoupenCodeImg;
    }

    public void setCoupenCodeImg(String coupenCodeImg) {
        CoupenCodeImg = coupenCodeImg;
    }

    @Expose
    @SerializedName("CoupenCodeImage")
    String CoupenCodeImg;

    public String getOther_mobile_number() {
        return other_mobile_number;
    }

    public void setOther_mobile_number(String other_mobile_number) {
        this.other_mobile_number = other_mobile_number;
    }

    @Expose
    @SerializedName("OtherMobileNumber")
    String other_mobile_number;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Device and DeviceID (devid, further down) are separate keys held in separate fields.
     */
    @Expose
    @SerializedName("Device")
    String device;
    @Expose
    @SerializedName("Parents")
    String parents;

    public String getParents() {
        return parents;
    }

    public void setParents(String parents) {
        this.parents = parents;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @Expose
    @SerializedName("Period")
    String period;

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    @Expose
    @SerializedName("CouponCode")
    String c_code;

    public String getRef_code() {
        return ref_code;
    }

    public void setRef_code(String ref_code) {
        this.ref_code = ref_code;
    }

    @Expose
    @SerializedName("ReferralCode")
    String ref_code;

    public String getTxTime() {
        return txTime;
    }

    public void setTxTime(String txTime) {
        this.txTime = txTime;
    }

    @Expose
    @SerializedName("Time")
    String txTime;

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    @Expose
    @SerializedName("Payment_Mode")
    String paymentMode;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Expose
    @SerializedName("Signature")
    String signature;

    public String getTxMsg() {
        return txMsg;
    }

    public void setTxMsg(String txMsg) {
        this.txMsg = txMsg;
    }

    @Expose
    @SerializedName("Message")
    String txMsg;

    public String getTransactionid() {
        return transactionid;
    }

    public String getBilling_amount() {
        return billing_amount;
    }

    public void setBilling_amount(String billing_amount) {
        this.billing_amount = billing_amount;
    }

    public void setTransactionid(String transactionid) {
        this.transactionid = transactionid;
    }

    public String getPaidmentstatus() {
        return Paidmentstatus;
    }

    public void setPaidmentstatus(String paidmentstatus) {
        Paidmentstatus = paidmentstatus;
    }

    /**
     * Transaction_ID, Billing_Amt and PaymentStatus are plain Strings whose format is whatever the
     * server sends. Nothing here checks or converts them.
     */
    @Expose
    @SerializedName("Transaction_ID")
    String transactionid;
    @Expose
    @SerializedName("Billing_Amt")
    String billing_amount;
    @Expose
    @SerializedName("PaymentStatus")
    String Paidmentstatus;

    public String getGSTAmount() {
        return GSTAmount;
    }

    public void setGSTAmount(String GSTAmount) {
        this.GSTAmount = GSTAmount;
    }

    /**
     * GSTAmount, like RechargeAmount, TotalAmount and UsedAmount below, is a String and is never
     * parsed as a number in this class.
     */
    @Expose
    @SerializedName("GSTAmount")
    String GSTAmount;

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    @Expose
    @SerializedName("PurchaseType")
    String purchaseType;

    public String getLocalId() {
        return LocalId;
    }

    public void setLocalId(String localId) {
        LocalId = localId;
    }

    @Expose
    @SerializedName("LocalId")
    String LocalId;
    /**
     * DownloadRechargeForWallet treats the first record as a success only when both Error and
     * NoData are null. It checks Error before NoData, so a record with both set counts as an
     * error.
     */
    @Expose
    @SerializedName("Error")
    String Error;
    @Expose
    @SerializedName("NoData")
    String NoData;

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }

    public String getNoData() {
        return NoData;
    }

    public void setNoData(String noData) {
        NoData = noData;
    }

    @Expose
    @SerializedName("CreatedBy")
    String CreatedBy;

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }
    @Expose
    @SerializedName("UserMobile")
    String usermobilenuber;

    public String getUsermobilenuber() {
        return usermobilenuber;
    }

    public void setUsermobilenuber(String usermobilenuber) {
        this.usermobilenuber = usermobilenuber;
    }

    @Expose
    @SerializedName("DeviceID")
    String devid;

    public String getDevid() {
        return devid;
    }

    public void setDevid(String devid) {
        this.devid = devid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This is the server's Id. The downloader copies it into server_id before saving.
     */
    @Expose
    @SerializedName("Id")
    String id;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Not annotated, so Gson maps it under the key status by default. The downloader sets it to
     * "1" on each downloaded record.
     */
    String status;

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    /**
     * Filled from ServerId when that key is present. DownloadRechargeForWallet then overwrites it
     * with the Id value, so after a download it equals getId().
     */
    @Expose
    @SerializedName("ServerId")
    String server_id;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    @Expose
    @SerializedName("OrderID")
    String orderid;

    public String getTransaction_date() {
        return transaction_date;
    }

    public void setTransaction_date(String transaction_date) {
        this.transaction_date = transaction_date;
    }

    /**
     * Date and time come as separate String keys, TransactionDate and Time (txTime, further up),
     * with no parsing here.
     */
    @Expose
    @SerializedName("TransactionDate")
    String transaction_date;

    public String getRecharge_amount() {
        return recharge_amount;
    }

    public void setRecharge_amount(String recharge_amount) {
        this.recharge_amount = recharge_amount;
    }

    /**
     * The recharge, total and used amounts all come as separate Strings, and no relation between
     * them is enforced here.
     */
    @Expose
    @SerializedName("RechargeAmount")
    String recharge_amount;

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    @Expose
    @SerializedName("TotalAmount")
    String total_amount;

    public String getUsed_amount() {
        return used_amount;
    }

    public void setUsed_amount(String used_amount) {
        this.used_amount = used_amount;
    }

    @Expose
    @SerializedName("UsedAmount")
    String used_amount;

    public String getWaterMarkStatus() {
        return WaterMarkStatus;
    }

    public void setWaterMarkStatus(String waterMarkStatus) {
        WaterMarkStatus = waterMarkStatus;
    }

    /**
     * A String flag; this class checks no fixed set of values for it.
     */
    @Expose
    @SerializedName("WaterMarkStatus")
    String WaterMarkStatus;
}
