/*
 * Callback for a layout click, giving position, view id and column index text.
 */
package ezee.Interfaces;

public interface OnLayoutClick {
    void onLayoutClickListener(final int pos, final int id, final String col_index);
}
