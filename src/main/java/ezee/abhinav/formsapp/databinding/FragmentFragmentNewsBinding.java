/*
 * Wraps a layout rooted at a LinearLayout in one object with typed fields for a CardView, a
 * Button, an EditText, two ImageViews, a RecyclerView and five TextViews. The inflate overloads
 * create the tree and pass it to bind; bind resolves the eleven children by id in a fixed order
 * and returns a fully set instance or throws a NullPointerException naming the first absent id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * The private constructor means instances come only from bind, after all eleven lookups have
 * returned non-null views.
 */
public final class FragmentFragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final Button btnOpenForm;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgvClose;

  /**
   * Typed as ImageView, so the view under R.id.linear_ad must be an ImageView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final RecyclerView recvFilledDetails;

  @NonNull
  public final TextView txtvCycleType;

  @NonNull
  public final TextView txtvFilledCount;

  @NonNull
  public final TextView txtvFormName;

  @NonNull
  public final TextView txtvRelatedTo;

  @NonNull
  public final TextView txtvReportId;

  private FragmentFragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView bannerCardview, @NonNull Button btnOpenForm, @NonNull EditText editSearch,
      @NonNull ImageView imgvClose, @NonNull ImageView linearAd,
      @NonNull RecyclerView recvFilledDetails, @NonNull TextView txtvCycleType,
      @NonNull TextView txtvFilledCount, @NonNull TextView txtvFormName,
      @NonNull TextView txtvRelatedTo, @NonNull TextView txtvReportId) {
    this.rootView = rootView;
    this.bannerCardview = bannerCardview;
    this.btnOpenForm = btnOpenForm;
    this.editSearch = editSearch;
    this.imgvClose = imgvClose;
    this.linearAd = linearAd;
    this.recvFilledDetails = recvFilledDetails;
    this.txtvCycleType = txtvCycleType;
    this.txtvFilledCount = txtvFilledCount;
    this.txtvFormName = txtvFormName;
    this.txtvRelatedTo = txtvRelatedTo;
    this.txtvReportId = txtvReportId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot resolve the root's layout_ attributes, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching is done
    // below, and passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner_cardview;
      CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardview == null) {
        break missingId;
      }

      id = R.id.btn_open_Form;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      Button btnOpenForm = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenForm == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.recv_filledDetails;
      // If this RecyclerView is missing, the five TextView lookups below never run and only
      // recv_filledDetails is reported.
      RecyclerView recvFilledDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvFilledDetails == null) {
        break missingId;
      }

      id = R.id.txtv_cycleType;
      TextView txtvCycleType = ViewBindings.findChildViewById(rootView, id);
      if (txtvCycleType == null) {
        break missingId;
      }

      id = R.id.txtv_filledCount;
      TextView txtvFilledCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvFilledCount == null) {
        break missingId;
      }

      id = R.id.txtv_formName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      id = R.id.txtv_relatedTo;
      TextView txtvRelatedTo = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelatedTo == null) {
        break missingId;
      }

      id = R.id.txtv_reportId;
      TextView txtvReportId = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportId == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentFragmentNewsBinding((LinearLayout) rootView, bannerCardview, btnOpenForm,
          editSearch, imgvClose, linearAd, recvFilledDetails, txtvCycleType, txtvFilledCount,
          txtvFormName, txtvRelatedTo, txtvReportId);
    }
    // getResourceName converts the last id assigned, which is the first one not found, into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
