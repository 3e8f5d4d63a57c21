/*
 * Callback for a tapped list row, giving position, object and extra int.
 */
package ezee.fragments;

public interface OnRecyclerItemClicked {
    void onRecyclerItemClicked(int position, Object obj, int other);
}
