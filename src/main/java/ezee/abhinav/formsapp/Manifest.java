/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package ezee.abhinav.formsapp;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="ezee.abhinav.formsapp.permission.C2D_MESSAGE";
    }
}
