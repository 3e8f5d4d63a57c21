/*
 * Wraps the field_date_time layout so code can reach its widgets without repeated id lookups. The
 * inflate overloads build the view tree and pass its root to bind. bind finds six views by id and
 * stores them, together with the root, in final fields of a new instance. Callers use the public
 * fields for the widgets and getRoot for the top view. bind either returns an instance with every
 * view present or throws a NullPointerException naming the first id it could not find, so no
 * half-filled binding ever exists.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * View binding for {@link ezee.abhinav.formsapp.R.layout#field_date_time}.
 */
public final class FieldDateTimeBinding implements ViewBinding {
  /**
   * The view handed to bind, kept so getRoot can return it for adding to a screen or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editReminderNote;

  @NonNull
  public final ImageView imgvDatetime;

  @NonNull
  public final LinearLayout layoutDatetime;

  @NonNull
  public final TextView txtvDateTime;

  @NonNull
  public final TextView txtvDateTimeDesc;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FieldDateTimeBinding(@NonNull LinearLayout rootView, @NonNull EditText editReminderNote,
      @NonNull ImageView imgvDatetime, @NonNull LinearLayout layoutDatetime,
      @NonNull TextView txtvDateTime, @NonNull TextView txtvDateTimeDesc,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editReminderNote = editReminderNote;
    this.imgvDatetime = imgvDatetime;
    this.layoutDatetime = layoutDatetime;
    this.txtvDateTime = txtvDateTime;
    this.txtvDateTimeDesc = txtvDateTimeDesc;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, but attaching is always false here
    // and done below instead, so bind always gets the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.field_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldDateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // Only a full pass reaches the return inside the block.
    missingId: {
      id = R.id.edit_reminder_note;
      EditText editReminderNote = ViewBindings.findChildViewById(rootView, id);
      if (editReminderNote == null) {
        break missingId;
      }

      id = R.id.imgv_datetime;
      ImageView imgvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (imgvDatetime == null) {
        break missingId;
      }

      id = R.id.layout_datetime;
      LinearLayout layoutDatetime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatetime == null) {
        break missingId;
      }

      id = R.id.txtv_dateTime;
      TextView txtvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvDateTime == null) {
        break missingId;
      }

      id = R.id.txtv_date_time_desc;
      TextView txtvDateTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDateTimeDesc == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new FieldDateTimeBinding((LinearLayout) rootView, editReminderNote, imgvDatetime,
          layoutDatetime, txtvDateTime, txtvDateTimeDesc, txtvTitle);
    }
    // Reached only through a break. For example, if txtv_title is absent but the five ids before
    // it are found, id holds R.id.txtv_title and the message ends with that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
