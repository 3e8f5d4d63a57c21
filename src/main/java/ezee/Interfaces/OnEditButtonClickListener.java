/*
 * Callback for an edit button, giving the item position and clicked view id.
 */
package ezee.Interfaces;

public interface OnEditButtonClickListener {
    void onEditButtonClicked(int position, int view_id);
}
