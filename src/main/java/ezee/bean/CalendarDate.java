/*
 * Holds a date string and an enabled flag from the constructor, plus a day string that is only set
 * later through setDay.
 */
package ezee.bean;

public class CalendarDate {
    private String str_date, day;
    private boolean enabled;

    /**
     * day is not assigned here and reads as null until setDay is called.
     */
    public CalendarDate(String str_date, boolean enabled) {
        this.str_date = str_date;
        this.enabled = enabled;
    }

    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getStr_date() { return str_date; }
    public void setStr_date(String str_date) { this.str_date = str_date; }
}
