/*
 * Wraps a RecyclerView row view; it looks up and binds none of its children.
 */
package ezee.Holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HolderAadharName extends RecyclerView.ViewHolder {

	public HolderAadharName(View itemView) {
		super(itemView);
	}
}
