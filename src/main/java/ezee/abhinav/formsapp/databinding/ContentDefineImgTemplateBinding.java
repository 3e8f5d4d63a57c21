/*
 * Gives typed access to the views of the content_define_img_template layout. Both inflate
 * overloads end in bind, and bind can also be called on a root that already exists. bind checks
 * thirty-one child ids in a fixed order and builds the instance only when every lookup finds a
 * view. Otherwise the first missing id is reported in an exception, so no instance with a missing
 * child is ever built.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Implements ViewBinding, so getRoot gives back the root that was bound. Instances come only from
 * bind, because the constructor is private.
 */
public final class ContentDefineImgTemplateBinding implements ViewBinding {
  /**
   * This is the root passed to bind, kept private and returned by getRoot. bind casts it to
   * FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and is set once from a lookup in bind that was already
   * checked against null, so callers can use the fields without their own null checks.
   */
  @NonNull
  public final CardView cardvControls;

  @NonNull
  public final ImageView imgvDown;

  @NonNull
  public final ImageView imgvDownMore;

  @NonNull
  public final ImageView imgvEdit;

  @NonNull
  public final ImageView imgvLeft;

  @NonNull
  public final ImageView imgvLeftMore;

  @NonNull
  public final ImageView imgvRight;

  @NonNull
  public final ImageView imgvRightMore;

  @NonNull
  public final ImageView imgvUp;

  @NonNull
  public final ImageView imgvUpMore;

  /**
   * layoutImage is declared as a FrameLayout and the two control containers as LinearLayouts. The
   * widget under each id must match its declared type, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final LinearLayout layoutImageControls;

  @NonNull
  public final LinearLayout layoutTextControls;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SeekBar seekbBlue;

  @NonNull
  public final SeekBar seekbGreen;

  @NonNull
  public final SeekBar seekbImgHeight;

  @NonNull
  public final SeekBar seekbImgWidth;

  @NonNull
  public final SeekBar seekbRed;

  @NonNull
  public final SeekBar seekbTextSize;

  @NonNull
  public final TextView txtvBlue;

  @NonNull
  public final TextView txtvGreen;

  @NonNull
  public final TextView txtvHeight;

  @NonNull
  public final TextView txtvNote;

  @NonNull
  public final TextView txtvRed;

  @NonNull
  public final TextView txtvTagName;

  @NonNull
  public final TextView txtvTextSize;

  @NonNull
  public final TextView txtvWidth;

  @NonNull
  public final TextView txtvXCoordinate;

  @NonNull
  public final TextView txtvYCoordinate;

  /**
   * Declared as a plain View, so a widget of any class under v_colorIndicator passes the lookup.
   * It is the last id checked in bind.
   */
  @NonNull
  public final View vColorIndicator;

  /**
   * Only stores its arguments and makes no checks of its own; it relies on bind having rejected
   * every null.
   */
  private ContentDefineImgTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardvControls, @NonNull ImageView imgvDown, @NonNull ImageView imgvDownMore,
      @NonNull ImageView imgvEdit, @NonNull ImageView imgvLeft, @NonNull ImageView imgvLeftMore,
      @NonNull ImageView imgvRight, @NonNull ImageView imgvRightMore, @NonNull ImageView imgvUp,
      @NonNull ImageView imgvUpMore, @NonNull FrameLayout layoutImage,
      @NonNull LinearLayout layoutImageControls, @NonNull LinearLayout layoutTextControls,
      @NonNull ProgressBar progressbar, @NonNull SeekBar seekbBlue, @NonNull SeekBar seekbGreen,
      @NonNull SeekBar seekbImgHeight, @NonNull SeekBar seekbImgWidth, @NonNull SeekBar seekbRed,
      @NonNull SeekBar seekbTextSize, @NonNull TextView txtvBlue, @NonNull TextView txtvGreen,
      @NonNull TextView txtvHeight, @NonNull TextView txtvNote, @NonNull TextView txtvRed,
      @NonNull TextView txtvTagName, @NonNull TextView txtvTextSize, @NonNull TextView txtvWidth,
      @NonNull TextView txtvXCoordinate, @NonNull TextView txtvYCoordinate,
      @NonNull View vColorIndicator) {
    this.rootView = rootView;
    this.cardvControls = cardvControls;
    this.imgvDown = imgvDown;
    this.imgvDownMore = imgvDownMore;
    this.imgvEdit = imgvEdit;
    this.imgvLeft = imgvLeft;
    this.imgvLeftMore = imgvLeftMore;
    this.imgvRight = imgvRight;
    this.imgvRightMore = imgvRightMore;
    this.imgvUp = imgvUp;
    this.imgvUpMore = imgvUpMore;
    this.layoutImage = layoutImage;
    this.layoutImageControls = layoutImageControls;
    this.layoutTextControls = layoutTextControls;
    this.progressbar = progressbar;
    this.seekbBlue = seekbBlue;
    this.seekbGreen = seekbGreen;
    this.seekbImgHeight = seekbImgHeight;
    this.seekbImgWidth = seekbImgWidth;
    this.seekbRed = seekbRed;
    this.seekbTextSize = seekbTextSize;
    this.txtvBlue = txtvBlue;
    this.txtvGreen = txtvGreen;
    this.txtvHeight = txtvHeight;
    this.txtvNote = txtvNote;
    this.txtvRed = txtvRed;
    this.txtvTagName = txtvTagName;
    this.txtvTextSize = txtvTextSize;
    this.txtvWidth = txtvWidth;
    this.txtvXCoordinate = txtvXCoordinate;
    this.txtvYCoordinate = txtvYCoordinate;
    this.vColorIndicator = vColorIndicator;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout. This holds because bind casts the root to
   * FrameLayout before it calls the constructor.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ContentDefineImgTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then calls addView itself when attachToParent is
   * true. With attachToRoot true, LayoutInflater would return the parent rather than the inflated
   * root, and bind needs the inflated root. Passing a parent still lets the root's layout params
   * be built from it. attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ContentDefineImgTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_define_img_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDefineImgTemplateBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was missing.
    int id;
    // Any null lookup breaks out of this labeled block, and the success path returns from inside
    // it. The code after the block therefore runs only when a view is missing.
    missingId: {
      // Lookups run in this order and stop at the first miss. Say imgv_edit is absent:
      // cardv_controls, imgv_down and imgv_downMore are found first, id then equals
      // R.id.imgv_edit, and only that name is reported even if later ids are missing too.
      id = R.id.cardv_controls;
      // ViewBindings.findChildViewById searches the descendants of rootView. Its generic result is
      // cast to the declared variable type, so a view of another class under this id throws a
      // ClassCastException instead of breaking out.
      CardView cardvControls = ViewBindings.findChildViewById(rootView, id);
      if (cardvControls == null) {
        break missingId;
      }

      id = R.id.imgv_down;
      ImageView imgvDown = ViewBindings.findChildViewById(rootView, id);
      if (imgvDown == null) {
        break missingId;
      }

      id = R.id.imgv_downMore;
      ImageView imgvDownMore = ViewBindings.findChildViewById(rootView, id);
      if (imgvDownMore == null) {
        break missingId;
      }

      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      id = R.id.imgv_left;
      ImageView imgvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgvLeft == null) {
        break missingId;
      }

      id = R.id.imgv_leftMore;
      ImageView imgvLeftMore = ViewBindings.findChildViewById(rootView, id);
      if (imgvLeftMore == null) {
        break missingId;
      }

      id = R.id.imgv_right;
      ImageView imgvRight = ViewBindings.findChildViewById(rootView, id);
      if (imgvRight == null) {
        break missingId;
      }

      id = R.id.imgv_rightMore;
      ImageView imgvRightMore = ViewBindings.findChildViewById(rootView, id);
      if (imgvRightMore == null) {
        break missingId;
      }

      id = R.id.imgv_up;
      ImageView imgvUp = ViewBindings.findChildViewById(rootView, id);
      if (imgvUp == null) {
        break missingId;
      }

      id = R.id.imgv_upMore;
      ImageView imgvUpMore = ViewBindings.findChildViewById(rootView, id);
      if (imgvUpMore == null) {
        break missingId;
      }

      id = R.id.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_image_controls;
      LinearLayout layoutImageControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageControls == null) {
        break missingId;
      }

      id = R.id.layout_text_controls;
      LinearLayout layoutTextControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextControls == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.seekb_blue;
      SeekBar seekbBlue = ViewBindings.findChildViewById(rootView, id);
      if (seekbBlue == null) {
        break missingId;
      }

      id = R.id.seekb_green;
      SeekBar seekbGreen = ViewBindings.findChildViewById(rootView, id);
      if (seekbGreen == null) {
        break missingId;
      }

      id = R.id.seekb_img_height;
      SeekBar seekbImgHeight = ViewBindings.findChildViewById(rootView, id);
      if (seekbImgHeight == null) {
        break missingId;
      }

      id = R.id.seekb_img_width;
      SeekBar seekbImgWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekbImgWidth == null) {
        break missingId;
      }

      id = R.id.seekb_red;
      SeekBar seekbRed = ViewBindings.findChildViewById(rootView, id);
      if (seekbRed == null) {
        break missingId;
      }

      id = R.id.seekb_textSize;
      SeekBar seekbTextSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbTextSize == null) {
        break missingId;
      }

      id = R.id.txtv_blue;
      TextView txtvBlue = ViewBindings.findChildViewById(rootView, id);
      if (txtvBlue == null) {
        break missingId;
      }

      id = R.id.txtv_green;
      TextView txtvGreen = ViewBindings.findChildViewById(rootView, id);
      if (txtvGreen == null) {
        break missingId;
      }

      id = R.id.txtv_height;
      TextView txtvHeight = ViewBindings.findChildViewById(rootView, id);
      if (txtvHeight == null) {
        break missingId;
      }

      id = R.id.txtv_note;
      TextView txtvNote = ViewBindings.findChildViewById(rootView, id);
      if (txtvNote == null) {
        break missingId;
      }

      id = R.id.txtv_red;
      TextView txtvRed = ViewBindings.findChildViewById(rootView, id);
      if (txtvRed == null) {
        break missingId;
      }

      id = R.id.txtv_tagName;
      TextView txtvTagName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTagName == null) {
        break missingId;
      }

      id = R.id.txtv_textSize;
      TextView txtvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (txtvTextSize == null) {
        break missingId;
      }

      id = R.id.txtv_width;
      TextView txtvWidth = ViewBindings.findChildViewById(rootView, id);
      if (txtvWidth == null) {
        break missingId;
      }

      id = R.id.txtv_xCoordinate;
      TextView txtvXCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (txtvXCoordinate == null) {
        break missingId;
      }

      id = R.id.txtv_yCoordinate;
      TextView txtvYCoordinate = ViewBindings.findChildViewById(rootView, id);
      if (txtvYCoordinate == null) {
        break missingId;
      }

      id = R.id.v_colorIndicator;
      View vColorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vColorIndicator == null) {
        break missingId;
      }

      // All thirty-one lookups have succeeded. The root is cast to FrameLayout only here, so a
      // root of another class throws a ClassCastException after the children were already
      // resolved.
      return new ContentDefineImgTemplateBinding((FrameLayout) rootView, cardvControls, imgvDown,
          imgvDownMore, imgvEdit, imgvLeft, imgvLeftMore, imgvRight, imgvRightMore, imgvUp,
          imgvUpMore, layoutImage, layoutImageControls, layoutTextControls, progressbar, seekbBlue,
          seekbGreen, seekbImgHeight, seekbImgWidth, seekbRed, seekbTextSize, txtvBlue, txtvGreen,
          txtvHeight, txtvNote, txtvRed, txtvTagName, txtvTextSize, txtvWidth, txtvXCoordinate,
          txtvYCoordinate, vColorIndicator);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
