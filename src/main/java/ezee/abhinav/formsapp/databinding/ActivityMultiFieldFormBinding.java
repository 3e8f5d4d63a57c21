/*
 * Gives typed access to the multi-field form layout: a submit button, a button row, an inner
 * linear layout and three text views under a FrameLayout root. The root itself is also exposed as
 * layoutMain. inflate builds the view tree and passes its root to bind. bind looks up each child
 * by id in a fixed order and either returns a complete instance or throws an exception naming the
 * first id it could not find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityMultiFieldFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Not looked up by id: bind fills it with the root itself, so layoutMain and getRoot() return
   * the same object.
   */
  @NonNull
  public final FrameLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMultifieldForm;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvRelName;

  /**
   * Private, so instances come only from bind; parameters follow the order in which bind resolves
   * the views.
   */
  private ActivityMultiFieldFormBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout layoutButtons, @NonNull FrameLayout layoutMain,
      @NonNull LinearLayout layoutMultifieldForm, @NonNull TextView txtvDate,
      @NonNull TextView txtvDesc, @NonNull TextView txtvRelName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutButtons = layoutButtons;
    this.layoutMain = layoutMain;
    this.layoutMultifieldForm = layoutMultifieldForm;
    this.txtvDate = txtvDate;
    this.txtvDesc = txtvDesc;
    this.txtvRelName = txtvRelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiFieldFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against any container until the
    // caller attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiFieldFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout parameters suited to parent while still returning
    // the inflated root that bind needs; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_multi_field_form, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiFieldFormBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // The root is cast here, after only two lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException at this step, and a later missing id such as txtv_date is never
      // reached or reported.
      FrameLayout layoutMain = (FrameLayout) rootView;

      id = R.id.layout_multifieldForm;
      LinearLayout layoutMultifieldForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultifieldForm == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_relName;
      TextView txtvRelName = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelName == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once control gets
      // here.
      return new ActivityMultiFieldFormBinding((FrameLayout) rootView, btnSubmit, layoutButtons,
          layoutMain, layoutMultifieldForm, txtvDate, txtvDesc, txtvRelName);
    }
    // id holds the value assigned just before the failed lookup, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
