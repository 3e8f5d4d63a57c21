/*
 * Keeps typed references to the views of the receivers-profile layout for the data-binding
 * library. Because the class is abstract, each instance comes from a ViewDataBinding lookup by the
 * layout ID R.layout.activity_receivers_profile, reached through the static inflate and bind
 * methods. The shorter overloads fill in DataBindingUtil's default component and pass on to the
 * deprecated overloads that take a component.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public abstract class ActivityReceiversProfileBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final AutoCompleteTextView editName;

  @NonNull
  public final AutoCompleteTextView editNumber;

  @NonNull
  public final FloatingActionButton fabSendData;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvNameHint;

  @NonNull
  public final ImageView imgvNumberHint;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvNumber;

  @NonNull
  public final TextView txtvTitle;

  protected ActivityReceiversProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView editInput, AutoCompleteTextView editName,
      AutoCompleteTextView editNumber, FloatingActionButton fabSendData, ImageView imgvHint,
      ImageView imgvNameHint, ImageView imgvNumberHint, RecyclerView recyclerview,
      TextView txtvName, TextView txtvNumber, TextView txtvTitle) {
    // The base class gets the component, root view and local field count first, so the view fields
    // below are still null while the super constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.editName = editName;
    this.editNumber = editNumber;
    this.fabSendData = fabSendData;
    this.imgvHint = imgvHint;
    this.imgvNameHint = imgvNameHint;
    this.imgvNumberHint = imgvNumberHint;
    this.recyclerview = recyclerview;
    this.txtvName = txtvName;
    this.txtvNumber = txtvNumber;
    this.txtvTitle = txtvTitle;
  }

  @NonNull
  public static ActivityReceiversProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers of this overload never name a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiversProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, then binds the
    // result to this class's views.
    return ViewDataBinding.<ActivityReceiversProfileBinding>inflateInternal(inflater, R.layout.activity_receivers_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiversProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiversProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated view is returned unattached, and
    // the caller must add it to a parent.
    return ViewDataBinding.<ActivityReceiversProfileBinding>inflateInternal(inflater, R.layout.activity_receivers_profile, null, false, component);
  }

  public static ActivityReceiversProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiversProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns a ViewDataBinding for the given layout ID, so the cast narrows
    // it to this type.
    return (ActivityReceiversProfileBinding)bind(component, view, R.layout.activity_receivers_profile);
  }
}
