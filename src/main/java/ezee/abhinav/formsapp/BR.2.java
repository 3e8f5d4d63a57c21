package ezee.abhinav.formsapp;

/**
 * Its only member is _all, set to 0.
 */
public class BR {
    public static final int _all = 0;
}
