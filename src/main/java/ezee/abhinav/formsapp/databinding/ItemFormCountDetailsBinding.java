/*
 * Binds one item_form_count_details row: a LinearLayout root with four text views for a count, a
 * form id, a form name and a subgroup code. Callers obtain the holder from either inflate overload
 * or from bind on an existing row. bind is the single place where the four children are resolved
 * and checked. Setting the text of each view is left to the caller.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemFormCountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the view found under its matching id (txtv_count, txtv_formId, txtv_formName,
   * txtv_subgrpCode) and is never reassigned.
   */
  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvFormId;

  @NonNull
  public final TextView txtvFormName;

  @NonNull
  public final TextView txtvSubgrpCode;

  private ItemFormCountDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvCount,
      @NonNull TextView txtvFormId, @NonNull TextView txtvFormName,
      @NonNull TextView txtvSubgrpCode) {
    this.rootView = rootView;
    this.txtvCount = txtvCount;
    this.txtvFormId = txtvFormId;
    this.txtvFormName = txtvFormName;
    this.txtvSubgrpCode = txtvSubgrpCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormCountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormCountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_form_count_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormCountDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    // The first miss wins. With txtv_count present and txtv_formId absent, the exception names
    // txtv_formId even if txtv_formName and txtv_subgrpCode are absent too.
    missingId: {
      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_formId;
      TextView txtvFormId = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormId == null) {
        break missingId;
      }

      id = R.id.txtv_formName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      id = R.id.txtv_subgrpCode;
      TextView txtvSubgrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvSubgrpCode == null) {
        break missingId;
      }

      // All four lookups succeeded here. The root is cast to LinearLayout, which throws a
      // ClassCastException if the root is of another class.
      return new ItemFormCountDetailsBinding((LinearLayout) rootView, txtvCount, txtvFormId,
          txtvFormName, txtvSubgrpCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, so bind never returns null. The message carries the
    // resolved resource name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
