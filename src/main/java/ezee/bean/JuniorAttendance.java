/*
 * Groups one attendance mark with a list of JrAttendanceDtls entries and a CalendarDate, each
 * behind a plain getter and setter, and all null until set.
 */
package ezee.bean;

import java.util.ArrayList;

public class JuniorAttendance {
    private String attendance_mark;
    private ArrayList<JrAttendanceDtls> attendance_details;
    private CalendarDate calendarDate;

    public CalendarDate getCalendarDate() {
        return calendarDate;
    }

    public void setCalendarDate(CalendarDate calendarDate) {
        this.calendarDate = calendarDate;
    }

    public JuniorAttendance() {
    }

    public ArrayList<JrAttendanceDtls> getAttendance_details() {
        return attendance_details;
    }

    /**
     * Keeps the list reference itself, so the getter returns that same ArrayList and later changes
     * made through it show up here.
     */
    public void setAttendance_details(ArrayList<JrAttendanceDtls> attendance_details) {
        this.attendance_details = attendance_details;
    }

    public String getAttendance_mark() {
        return attendance_mark;
    }

    public void setAttendance_mark(String attendance_mark) {
        this.attendance_mark = attendance_mark;
    }
}
