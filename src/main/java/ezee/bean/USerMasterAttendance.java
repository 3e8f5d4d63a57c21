/*
 * Holds one attendance row for a user: group name, name, mobile number, attendance status, date,
 * visited date, and start and end times.
 */
package ezee.bean;

public class USerMasterAttendance {
    /**
     * Dates and times are kept as the caller's text without parsing. Nothing checks that startTime
     * precedes endTime or that date matches visitedDate.
     */
    private String groupname, date, name, mobile, attendancestatus, visitedDate, endTime, startTime;

    public String getGroupname() { return groupname; }
    public void setGroupname(String groupname) { this.groupname = groupname; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getAttendancestatus() { return attendancestatus; }
    public void setAttendancestatus(String attendancestatus) { this.attendancestatus = attendancestatus; }
    public String getVisitedDate() { return visitedDate; }
    public void setVisitedDate(String visitedDate) { this.visitedDate = visitedDate; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
}
