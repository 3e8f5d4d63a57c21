/*
 * Wraps the activity_product_questions_list layout: a LinearLayout root with a
 * FloatingActionButton, a RecyclerView and a Spinner, found once by id and exposed as final
 * fields. The inflate overloads pass the new root to bind, which returns a binding only when all
 * three children exist and otherwise throws naming the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityProductQuestionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerQuestions;

  @NonNull
  public final Spinner spinnerSubGrpCode;

  private ActivityProductQuestionsListBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull RecyclerView recyclerQuestions,
      @NonNull Spinner spinnerSubGrpCode) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.recyclerQuestions = recyclerQuestions;
    this.spinnerSubGrpCode = spinnerSubGrpCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductQuestionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent for layout params but never attaches; addView does so only when
    // asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_questions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductQuestionsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id tracks the current lookup so a break reports exactly that view; success returns from
    // within the block. If recycler_questions is missing, fab_add was found, spinner_sub_grp_code
    // is never searched, and the exception names recycler_questions.
    missingId: {
      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.recycler_questions;
      RecyclerView recyclerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerQuestions == null) {
        break missingId;
      }

      id = R.id.spinner_sub_grp_code;
      Spinner spinnerSubGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGrpCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityProductQuestionsListBinding((LinearLayout) rootView, fabAdd,
          recyclerQuestions, spinnerSubGrpCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
