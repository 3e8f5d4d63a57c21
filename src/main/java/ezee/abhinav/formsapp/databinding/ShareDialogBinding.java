/*
 * Declares the data-binding class for the share_dialog layout, holding nine view references:
 * TextViews, a LinearLayout, three RadioButtons and a RadioGroup. Being abstract, it is never
 * constructed directly; every static inflate and bind overload goes through ViewDataBinding, which
 * creates the instance for R.layout.share_dialog. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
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

public abstract class ShareDialogBinding extends ViewDataBinding {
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
   * Protected, so only a subclass supplies the views; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to ViewDataBinding through attachToRoot rather than done here with
    // addView.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general ViewDataBinding, which is cast to this
    // type; the layout id tells it which binding to create.
    return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
  }
}
