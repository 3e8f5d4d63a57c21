/*
 * Callback for a delete action, giving the item position and clicked view id.
 */
package ezee.Interfaces;

public interface OnDeleteClicked {
    void onDeleteClicked(int pos, int view_id);
}
