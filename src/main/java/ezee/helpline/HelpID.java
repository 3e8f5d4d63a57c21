/*
 * Holds one string constant, the id of the schedule help topic.
 */
package ezee.helpline;

public class HelpID {
    public static final String SCHEDULE_ID = "90";
}
