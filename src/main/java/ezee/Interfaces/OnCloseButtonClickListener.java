/*
 * Callback for a close button, giving the item position and clicked view id.
 */
package ezee.Interfaces;

public interface OnCloseButtonClickListener {
    void onCloseButtonClicked(final int position, final int view_id);
}
