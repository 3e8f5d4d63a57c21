/*
 * Wraps the activity_junior_download layout: a LinearLayout root holding a list and three text
 * views, reached as final fields. Inflation goes through inflate, which always ends in bind. bind
 * resolves each id, or throws a NullPointerException carrying the resource name of the first
 * absent one.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityJuniorDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerGroupcode;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  private ActivityJuniorDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerGroupcode, @NonNull TextView textName,
      @NonNull TextView txtvGrpCode, @NonNull TextView txtvGrpName) {
    this.rootView = rootView;
    this.recyclerGroupcode = recyclerGroupcode;
    this.textName = textName;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuniorDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuniorDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the root, which bind requires.
    // attachToParent is applied afterwards through addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.activity_junior_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuniorDownloadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerGroupcode;
      RecyclerView recyclerGroupcode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupcode == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // This lookup uses txtv_grp_code, with underscores throughout, while the next uses
      // txtv_grpName. A layout must use these exact ids for bind to succeed.
      id = R.id.txtv_grp_code;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_grpName;
      TextView txtvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout for the cast.
      return new ActivityJuniorDownloadBinding((LinearLayout) rootView, recyclerGroupcode, textName,
          txtvGrpCode, txtvGrpName);
    }
    // Whichever lookup failed last set id, so for a layout without textName the message names
    // R.id.textName rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
