/*
 * Declares the data-binding class for the share_dialog_new layout, with nine view fields and a set
 * of inflate and bind overloads all tied to R.layout.share_dialog_new. The abstract type gets its
 * instances only through ViewDataBinding's inflateInternal and bind. The component-less overloads
 * pass DataBindingUtil.getDefaultComponent() down to the deprecated ones that do the work.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ezee.abhinav.formsapp.R;

public abstract class ShareDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView allShare;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final RadioButton rdbEnglish;

  @NonNull
  public final RadioButton rdbHindi;

  @NonNull
  public final RadioButton rdbMarathi;

  @NonNull
  public final RadioGroup rdgLanguage;

  @NonNull
  public final TextView txtvMsg;

  @NonNull
  public final TextView whatsappShare;

  @NonNull
  public final TextView whatsappW4bShare;

  /**
   * Protected constructor for a subclass; _bindingComponent, _root and _localFieldCount pass
   * through to ViewDataBinding unchanged.
   */
  protected ShareDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allShare, LinearLayout linearLayout16, RadioButton rdbEnglish,
      RadioButton rdbHindi, RadioButton rdbMarathi, RadioGroup rdgLanguage, TextView txtvMsg,
      TextView whatsappShare, TextView whatsappW4bShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allShare = allShare;
    this.linearLayout16 = linearLayout16;
    this.rdbEnglish = rdbEnglish;
    this.rdbHindi = rdbHindi;
    this.rdbMarathi = rdbMarathi;
    this.rdgLanguage = rdgLanguage;
    this.txtvMsg = txtvMsg;
    this.whatsappShare = whatsappShare;
    this.whatsappW4bShare = whatsappW4bShare;
  }

  @NonNull
  public static ShareDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so non-deprecated callers never pass a component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded through inflateInternal instead of being handled here with
    // addView.
    return ViewDataBinding.<ShareDialogNewBinding>inflateInternal(inflater, R.layout.share_dialog_new, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the result is a detached hierarchy.
    return ViewDataBinding.<ShareDialogNewBinding>inflateInternal(inflater, R.layout.share_dialog_new, null, false, component);
  }

  @NonNull
  public static ShareDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding; ViewDataBinding selects the binding
    // to create from R.layout.share_dialog_new.
    return (ShareDialogNewBinding)bind(component, view, R.layout.share_dialog_new);
  }
}
