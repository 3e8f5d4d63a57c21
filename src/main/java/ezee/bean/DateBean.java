/*
 * Holds a year, months and days as three Strings set in the constructor, in that order.
 */
package ezee.bean;

public class DateBean {
    private String year, months, days;

    /**
     * Arguments go in year, months, days order; because all three are Strings, passing them in
     * another order compiles without error.
     */
    public DateBean(String year, String months, String days) {
        this.year = year;
        this.months = months;
        this.days = days;
    }

    public String getDays() { return days; }
    public String getMonths() { return months; }
    public String getYear() { return year; }
}
