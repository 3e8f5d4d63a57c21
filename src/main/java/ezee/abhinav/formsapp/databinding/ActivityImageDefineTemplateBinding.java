/*
 * Wraps the activity_image_define_template layout in a typed holder that exposes five child views
 * and the FrameLayout root. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each required view by ID and builds an instance only if all of them are found, so every
 * public field is non-null once an instance exists.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityImageDefineTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardvToggle;

  @NonNull
  public final LinearLayout layoutAddNewInput;

  @NonNull
  public final LinearLayout layoutInputs;

  @NonNull
  public final RecyclerView recvInputs;

  @NonNull
  public final View viewTransperent;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityImageDefineTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardvToggle, @NonNull LinearLayout layoutAddNewInput,
      @NonNull LinearLayout layoutInputs, @NonNull RecyclerView recvInputs,
      @NonNull View viewTransperent) {
    this.rootView = rootView;
    this.cardvToggle = cardvToggle;
    this.layoutAddNewInput = layoutAddNewInput;
    this.layoutInputs = layoutInputs;
    this.recvInputs = recvInputs;
    this.viewTransperent = viewTransperent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageDefineTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDefineTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // layout params for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_image_define_template, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDefineTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. Breaking out of this block therefore leaves
    // id holding the first view that was not found.
    missingId: {
      id = R.id.cardv_toggle;
      CardView cardvToggle = ViewBindings.findChildViewById(rootView, id);
      if (cardvToggle == null) {
        break missingId;
      }

      id = R.id.layout_addNewInput;
      LinearLayout layoutAddNewInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewInput == null) {
        break missingId;
      }

      id = R.id.layout_inputs;
      LinearLayout layoutInputs = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputs == null) {
        break missingId;
      }

      id = R.id.recv_inputs;
      RecyclerView recvInputs = ViewBindings.findChildViewById(rootView, id);
      if (recvInputs == null) {
        break missingId;
      }

      id = R.id.view_transperent;
      View viewTransperent = ViewBindings.findChildViewById(rootView, id);
      if (viewTransperent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActivityImageDefineTemplateBinding((FrameLayout) rootView, cardvToggle,
          layoutAddNewInput, layoutInputs, recvInputs, viewTransperent);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the first three
    // lookups succeed but recv_inputs is absent, the message names recv_inputs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
