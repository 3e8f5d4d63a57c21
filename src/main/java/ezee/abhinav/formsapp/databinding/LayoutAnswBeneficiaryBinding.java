/*
 * Binds a layout whose root is itself the answer container, so there are no child lookups. inflate
 * builds the tree from the layout resource and passes it to bind. bind only casts the root and
 * stores it twice, once as the root and once as layoutAnswer.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ezee.abhinav.formsapp.R;

public final class LayoutAnswBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAnswer;

  private LayoutAnswBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAnswer) {
    this.rootView = rootView;
    this.layoutAnswer = layoutAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnswBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_answ_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswBeneficiaryBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would cast silently to null and produce a binding whose
    // fields are null, since no lookup dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutAnswer and rootView are the same object, so views added to layoutAnswer become
    // children of the root that getRoot returns.
    LinearLayout layoutAnswer = (LinearLayout) rootView;

    return new LayoutAnswBeneficiaryBinding((LinearLayout) rootView, layoutAnswer);
  }
}
