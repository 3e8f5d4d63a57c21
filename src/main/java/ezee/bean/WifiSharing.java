/*
 * Groups eight lists into one object: six string lists plus lists of MultiColumn4FormResult and
 * UserMasterBean. Every field is public and also has a getter and setter, so code may read or
 * replace it either way with the same effect. None of the lists is created here, so each is null
 * until assigned. A setter keeps the caller's list itself rather than a copy, so later changes to
 * that list show through this object. Nothing here ties the lists' sizes or orders to each other.
 */
package ezee.bean;

import java.util.ArrayList;

public class WifiSharing {
    /**
     * Null after construction; assign a list before calling add on it.
     */
    public ArrayList<String> cycle_types;
    public ArrayList<String> filled_for_dates;
    public ArrayList<String> filled_fors;
    public ArrayList<String> related_names;
    public ArrayList<String> related_to;
    public ArrayList<String> report_ids;
    public ArrayList<MultiColumn4FormResult> surveyResultArrayList;
    public ArrayList<UserMasterBean> userMasterBean;

    public ArrayList<UserMasterBean> getUserMasterBean() {
        return userMasterBean;
    }

    public void setUserMasterBean(ArrayList<UserMasterBean> userMasterBean) {
        this.userMasterBean = userMasterBean;
    }

    public ArrayList<MultiColumn4FormResult> getSurveyResultArrayList() {
        return surveyResultArrayList;
    }

    /**
     * Stores the reference passed in; passing null clears the list.
     */
    public void setSurveyResultArrayList(ArrayList<MultiColumn4FormResult> surveyResultArrayList) {
        this.surveyResultArrayList = surveyResultArrayList;
    }

    public ArrayList<String> getReport_ids() {
        return report_ids;
    }

    public void setReport_ids(ArrayList<String> report_ids) {
        this.report_ids = report_ids;
    }

    public ArrayList<String> getRelated_names() {
        return related_names;
    }

    public void setRelated_names(ArrayList<String> related_names) {
        this.related_names = related_names;
    }

    public ArrayList<String> getFilled_fors() {
        return filled_fors;
    }

    public void setFilled_fors(ArrayList<String> filled_fors) {
        this.filled_fors = filled_fors;
    }

    public ArrayList<String> getFilled_for_dates() {
        return filled_for_dates;
    }

    public void setFilled_for_dates(ArrayList<String> filled_for_dates) {
        this.filled_for_dates = filled_for_dates;
    }

    public ArrayList<String> getCycle_types() {
        return cycle_types;
    }

    public void setCycle_types(ArrayList<String> cycle_types) {
        this.cycle_types = cycle_types;
    }

    public ArrayList<String> getRelated_to() {
        return related_to;
    }

    public void setRelated_to(ArrayList<String> related_to) {
        this.related_to = related_to;
    }
}
