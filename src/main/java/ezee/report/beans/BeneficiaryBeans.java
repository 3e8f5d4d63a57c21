/*
 * Holds one beneficiary's report values as plain strings: name, age, medical condition,
 * form-filled date, the sam and mam values and the refer-to-hospital value, each read and written
 * through a getter and setter pair.
 */
package ezee.report.beans;

public class BeneficiaryBeans {
    /**
     * Every value, including age and the date, is kept as text with no parsing or validation, so
     * callers must convert them themselves, and any field never set stays null.
     */
    String medical_condition,age,sam,mam,refer_to_hospital,form_filled_date,bnf_name;

    public String getBnf_name() {
        return bnf_name;
    }

    public void setBnf_name(String bnf_name) {
        this.bnf_name = bnf_name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getForm_filled_date() {
        return form_filled_date;
    }

    public void setForm_filled_date(String form_filled_date) {
        this.form_filled_date = form_filled_date;
    }

    public String getSam() {
        return sam;
    }

    public void setSam(String sam) {
        this.sam = sam;
    }

    public String getMam() {
        return mam;
    }

    public void setMam(String mam) {
        this.mam = mam;
    }

    public String getRefer_to_hospital() {
        return refer_to_hospital;
    }

    public void setRefer_to_hospital(String refer_to_hospital) {
        this.refer_to_hospital = refer_to_hospital;
    }

    public String getMedical_condition() {
        return medical_condition;
    }

    public void setMedical_condition(String medical_condition) {
        this.medical_condition = medical_condition;
    }
}
