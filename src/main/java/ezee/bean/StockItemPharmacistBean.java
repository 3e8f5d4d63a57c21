/*
 * Carries one stock item record as String fields with getters and setters. The fields are declared
 * in three groups: the comma-separated line starting with Id_item, the fields from Id to IsUpdate,
 * and the fields from Amount to IMEI. Nothing is parsed or validated, so numeric-looking values
 * such as Quantity, Amount and MRP stay strings, and any arithmetic is up to the caller. Objects
 * come either empty from the no-argument constructor or with only serverId, ItemName and Unit set.
 * toString renders most of the state as one line of text.
 */
package ezee.bean;

public class StockItemPharmacistBean {


    /**
     * These fields, like all others in the class, have no access modifier, so any class in
     * ezee.bean can read or write them directly without going through the setters. Id_item, Id and
     * ItemId are three distinct fields, as are server_id_sub_item and serverId, and setting one
     * never changes another.
     */
    String Id_item, localId_mainTable_trail, server_id_sub_item, GroupCode, name, med1, med2, med3,
                med4, med5, med6,
                         EntryType, open_stock, close_stock, beneficiary, trailResult, mobile;

    String Id;
    String ItemName;
    String Description;
    String MRP;
    String CompanyName;
    String Unit;
    String Packing;
    String Date;
    String CreatedBy;
    String CreatedDate;
    String ModifiedBy;
    String ModifiedDate;
    /**
     * serverId is the one field in this group that starts lower case, and it is one of the three
     * the short constructor fills, together with ItemName and Unit.
     */
    String serverId;
    /**
     * IsUpdate is a String rather than a boolean, so callers must agree on the text they store and
     * compare, and an unset value reads as null.
     */
    String IsUpdate;

    /**
     * Amount, Quantity and MRP are kept as text. A value such as "12.50" is stored and returned
     * unchanged, and no total or stock balance is derived anywhere in this class.
     */
    String Amount;
    String BatchNo;
    String District;
    String ExpiryDate;
    String Issue_ReceiveStaffMobileNo;
    String ItemId;
    String MIGDate;
    String Quantity;
    String Received_Issued;
    String Remark;
    String State;
    String TeamId;
    String TransactionDate;
    String VoucherNo;
    String IMEI;

    public String getId_item() {
        return Id_item;
    }

    public void setId_item(String id_item) {
        Id_item = id_item;
    }

    public String getLocalId_mainTable_trail() {
        return localId_mainTable_trail;
    }

    public void setLocalId_mainTable_trail(String localId_mainTable_trail) {
        this.localId_mainTable_trail = localId_mainTable_trail;
    }

    public String getServer_id_sub_item() {
        return server_id_sub_item;
    }

    public void setServer_id_sub_item(String server_id_sub_item) {
        this.server_id_sub_item = server_id_sub_item;
    }

    public String getGroupCode() {
        return GroupCode;
    }

    public void setGroupCode(String groupCode) {
        GroupCode = groupCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMed1() {
        return med1;
    }

    public void setMed1(String med1) {
        this.med1 = med1;
    }

    public String getMed2() {
        return med2;
    }

    public void setMed2(String med2) {
        this.med2 = med2;
    }

    public String getMed3() {
        return med3;
    }

    public void setMed3(String med3) {
        this.med3 = med3;
    }

    public String getMed4() {
        return med4;
    }

    public void setMed4(String med4) {
        this.med4 = med4;
    }

    public String getMed5() {
        return med5;
    }

    public void setMed5(String med5) {
        this.med5 = med5;
    }

    public String getMed6() {
        return med6;
    }

    public void setMed6(String med6) {
        this.med6 = med6;
    }

    public String getEntryType() {
        return EntryType;
    }

    public void setEntryType(String entryType) {
        EntryType = entryType;
    }

    /**
     * open_stock and close_stock are set independently; neither setter recomputes the other or
     * takes Quantity or Received_Issued into account.
     */
    public String getOpen_stock() {
        return open_stock;
    }

    public void setOpen_stock(String open_stock) {
        this.open_stock = open_stock;
    }

    public String getClose_stock() {
        return close_stock;
    }

    public void setClose_stock(String close_stock) {
        this.close_stock = close_stock;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getTrailResult() {
        return trailResult;
    }

    public void setTrailResult(String trailResult) {
        this.trailResult = trailResult;
    }

    /**
     * Fills only serverId, ItemName and Unit, and every other field, including Id, stays null
     * until set. For example, after new StockItemPharmacistBean("7", "Paracetamol", "Tab"),
     * getQuantity() returns null and getItemName() returns "Paracetamol".
     */
    public StockItemPharmacistBean(String serverId, String itemName, String unit) {
        this.serverId = serverId;
        ItemName = itemName;
        Unit = unit;
    }
    /**
     * Needed alongside the three-argument constructor, because declaring any constructor removes
     * Java's implicit no-argument one. It leaves every field null.
     */
    public StockItemPharmacistBean() {
    }
    public String getAmount() {
        return Amount;
    }
    public void setAmount(String amount) {
        Amount = amount;
    }
    public String getBatchNo() {
        return BatchNo;
    }
    public void setBatchNo(String batchNo) {
        BatchNo = batchNo;
    }
    public String getDistrict() {
        return District;
    }
    public void setDistrict(String district) {
        District = district;
    }
    public String getExpiryDate() {
        return ExpiryDate;
    }
    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }
    public String getIssue_ReceiveStaffMobileNo() {
        return Issue_ReceiveStaffMobileNo;
    }
    public void setIssue_ReceiveStaffMobileNo(String issue_ReceiveStaffMobileNo) {
        Issue_ReceiveStaffMobileNo = issue_ReceiveStaffMobileNo;
    }
    public String getItemId() {
        return ItemId;
    }
    public void setItemId(String itemId) {
        ItemId = itemId;
    }
    public String getMIGDate() {
        return MIGDate;
    }
    /**
     * The parameter is spelled mIGDate so that it differs from the field MIGDate; the unqualified
     * assignment therefore writes the field. The same holds for the setters of MRP and IMEI.
     */
    public void setMIGDate(String mIGDate) {
        MIGDate = mIGDate;
    }
    public String getQuantity() {
        return Quantity;
    }
    public void setQuantity(String quantity) {
        Quantity = quantity;
    }
    public String getReceived_Issued() {
        return Received_Issued;
    }
    public void setReceived_Issued(String received_Issued) {
        Received_Issued = received_Issued;
    }
    public String getRemark() {
        return Remark;
    }
    public void setRemark(String remark) {
        Remark = remark;
    }
    public String getState() {
        return State;
    }
    public void setState(String state) {
        State = state;
    }
    public String getTeamId() {
        return TeamId;
    }
    public void setTeamId(String teamId) {
        TeamId = teamId;
    }
    public String getTransactionDate() {
        return TransactionDate;
    }
    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }
    public String getVoucherNo() {
        return VoucherNo;
    }
    public void setVoucherNo(String voucherNo) {
        VoucherNo = voucherNo;
    }
    public String getIsUpdate() {
        return IsUpdate;
    }
    public void setIsUpdate(String isUpdate) {
        IsUpdate = isUpdate;
    }
    public String getServerId() {
        return serverId;
    }
    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
    public String getIMEI() {
        return IMEI;
    }
    public void setIMEI(String iMEI) {
        IMEI = iMEI;
    }
    public String getCreatedBy() {
        return CreatedBy;
    }
    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }
    public String getCreatedDate() {
        return CreatedDate;
    }
    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
    public String getModifiedBy() {
        return ModifiedBy;
    }
    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }
    public String getModifiedDate() {
        return ModifiedDate;
    }
    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }
    public String getId() {
        return Id;
    }
    public void setId(String id) {
        Id = id;
    }
    public String getItemName() {
        return ItemName;
    }
    public void setItemName(String itemName) {
        ItemName = itemName;
    }
    public String getDescription() {
        return Description;
    }
    public void setDescription(String description) {
        Description = description;
    }
    public String getMRP() {
        return MRP;
    }
    public void setMRP(String mRP) {
        MRP = mRP;
    }
    public String getCompanyName() {
        return CompanyName;
    }
    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }
    public String getUnit() {
        return Unit;
    }
    public void setUnit(String unit) {
        Unit = unit;
    }
    public String getPacking() {
        return Packing;
    }
    public void setPacking(String packing) {
        Packing = packing;
    }
    public String getDate() {
        return Date;
    }
    public void setDate(String date) {
        Date = date;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation, so an unset field appears as the word null
        // inside quotes, for example Id='null'. It lists every field except Id_item,
        // localId_mainTable_trail, server_id_sub_item and GroupCode, so those four never appear in
        // this output. A new field shows up here only if it is added to this expression by hand.
        return "StockItemPharmacistBean{" +
                "Id='" + Id + '\'' +
                ", ItemName='" + ItemName + '\'' +
                ", Description='" + Description + '\'' +
                ", MRP='" + MRP + '\'' +
                ", CompanyName='" + CompanyName + '\'' +
                ", Unit='" + Unit + '\'' +
                ", Packing='" + Packing + '\'' +
                ", Date='" + Date + '\'' +
                ", CreatedBy='" + CreatedBy + '\'' +
                ", CreatedDate='" + CreatedDate + '\'' +
                ", ModifiedBy='" + ModifiedBy + '\'' +
                ", ModifiedDate='" + ModifiedDate + '\'' +
                ", serverId='" + serverId + '\'' +
                ", IsUpdate='" + IsUpdate + '\'' +
                ", Amount='" + Amount + '\'' +
                ", BatchNo='" + BatchNo + '\'' +
                ", District='" + District + '\'' +
                ", ExpiryDate='" + ExpiryDate + '\'' +
                ", Issue_ReceiveStaffMobileNo='" + Issue_ReceiveStaffMobileNo + '\'' +
                ", ItemId='" + ItemId + '\'' +
                ", MIGDate='" + MIGDate + '\'' +
                ", Quantity='" + Quantity + '\'' +
                ", Received_Issued='" + Received_Issued + '\'' +
                ", Remark='" + Remark + '\'' +
                ", State='" + State + '\'' +
                ", TeamId='" + TeamId + '\'' +
                ", TransactionDate='" + TransactionDate + '\'' +
                ", VoucherNo='" + VoucherNo + '\'' +
                ", EntryType='" + EntryType + '\'' +
                ", name='" + name + '\'' +
                ", med1='" + med1 + '\'' +
                ", med2='" + med2 + '\'' +
                ", med3='" + med3 + '\'' +
                ", med4='" + med4 + '\'' +
                ", med5='" + med5 + '\'' +
                ", med6='" + med6 + '\'' +
                ", beneficiary='" + beneficiary + '\'' +
                ", trailResult='" + trailResult + '\'' +
                ", open_stock='" + open_stock + '\'' +
                ", close_stock='" + close_stock + '\'' +
                ", mobile='" + mobile + '\'' +
                ", IMEI='" + IMEI + '\'' +
                '}';
    }
}
