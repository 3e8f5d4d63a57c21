/*
 * Callback for a mobile number click, giving position, view id and the number.
 */
package ezee.Interfaces;

public interface OnMobileNoClickListener {
    void onMobileNoClickListener(final int position, final int id, final String mobile_no);
}
