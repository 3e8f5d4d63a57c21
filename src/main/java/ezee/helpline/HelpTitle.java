/*
 * Holds three fixed help-title strings as public constants.
 */
package ezee.helpline;

public class HelpTitle {
    public static final String SCHEDULE_TITLE = "Schedule";
    public static final String COUPEN_CODE  = "Coupen Code";
    public static final String READ_CONTACTS = "Read Contacts";
}
