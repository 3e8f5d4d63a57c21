/*
 * Keeps seven String fields behind plain accessors. The single constructor fills six of them in a
 * fixed order and leaves Id null, so the id must be assigned afterwards with setId. No values are
 * checked or converted.
 */
package ezee.bean;

public class LessFilledDtls {

    private String Id;
    private String on_off;
    private String group_code;
    /**
     * Held as text, so comparing it against a count needs parsing first: as strings, "10" compares
     * less than "9".
     */
    private String less_count_limit;
    private String time_for_update;
    /**
     * One String holds whatever set of days is passed, and no list structure or format is
     * enforced.
     */
    private String days_of_week;
    private String notify_to;
    /**
     * All six parameters are Strings assigned by position, so swapping two arguments compiles and
     * stores each in the wrong field.
     */
    public LessFilledDtls(String on_off, String group_code, String less_count_limit, String time_for_update, String days_of_week, String notify_to) {
        this.on_off = on_off;
        this.group_code = group_code;
        this.less_count_limit = less_count_limit;
        this.time_for_update = time_for_update;
        this.days_of_week = days_of_week;
        this.notify_to = notify_to;
    }

    public String getId() {
        return Id;
    }

    /**
     * Works without this. because the parameter id differs in case from the field Id.
     */
    public void setId(String id) {
        Id = id;
    }

    public String getOn_off() {
        return on_off;
    }

    public void setOn_off(String on_off) {
        this.on_off = on_off;
    }

    public String getGroup_code() {
        return group_code;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public String getLess_count_limit() {
        return less_count_limit;
    }

    public void setLess_count_limit(String less_count_limit) {
        this.less_count_limit = less_count_limit;
    }

    public String getTime_for_update() {
        return time_for_update;
    }

    public void setTime_for_update(String time_for_update) {
        this.time_for_update = time_for_update;
    }

    public String getDays_of_week() {
        return days_of_week;
    }

    public void setDays_of_week(String days_of_week) {
        this.days_of_week = days_of_week;
    }

    public String getNotify_to() {
        return notify_to;
    }

    public void setNotify_to(String notify_to) {
        this.notify_to = notify_to;
    }
}
