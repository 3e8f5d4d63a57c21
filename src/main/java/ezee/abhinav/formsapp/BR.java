/*
 * Declares one static int constant, _all, with value 0.
 */
package ezee.abhinav.formsapp;

public class BR {
    public static final int _all = 0;
}
