package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

/**
 * Collects the banner AdView and five CardView tiles of the activity_pharmacy_medule layout into
 * one object with final fields. inflate builds the layout and delegates to bind. bind resolves the
 * six ids one at a time beneath the given root and stops at the first that is absent, reporting it
 * by resource name. Otherwise it casts the root to LinearLayout and stores every view. A binding
 * is never partly filled: it is either complete or not created.
 */
public final class ActivityPharmacyMeduleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cardvDownloadStockItem;

  @NonNull
  public final CardView cardvReceivedIssuedStockItem;

  @NonNull
  public final CardView cardvStockReport;

  @NonNull
  public final CardView cardvStudentMedicianReport;

  @NonNull
  public final CardView cardvTrailFromStudent;

  /**
   * Each argument has already passed a null check in bind, which is why every field can be marked
   * NonNull.
   */
  private ActivityPharmacyMeduleBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull CardView cardvDownloadStockItem, @NonNull CardView cardvReceivedIssuedStockItem,
      @NonNull CardView cardvStockReport, @NonNull CardView cardvStudentMedicianReport,
      @NonNull CardView cardvTrailFromStudent) {
    this.rootView = rootView;
    this.adView = adView;
    this.cardvDownloadStockItem = cardvDownloadStockItem;
    this.cardvReceivedIssuedStockItem = cardvReceivedIssuedStockItem;
    this.cardvStockReport = cardvStockReport;
    this.cardvStudentMedicianReport = cardvStudentMedicianReport;
    this.cardvTrailFromStudent = cardvTrailFromStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPharmacyMeduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPharmacyMeduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent. Adding it
    // afterwards gives the same attachment while bind still receives the right view.
    View root = inflater.inflate(R.layout.activity_pharmacy_medule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPharmacyMeduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cardv_download_stock_item;
      CardView cardvDownloadStockItem = ViewBindings.findChildViewById(rootView, id);
      if (cardvDownloadStockItem == null) {
        break missingId;
      }

      id = R.id.cardv_received_issued_stock_item;
      CardView cardvReceivedIssuedStockItem = ViewBindings.findChildViewById(rootView, id);
      if (cardvReceivedIssuedStockItem == null) {
        break missingId;
      }

      id = R.id.cardv_stock_report;
      CardView cardvStockReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvStockReport == null) {
        break missingId;
      }

      // This id keeps its mixed case, cardv_student_medician_Report, and must match the layout
      // exactly or this lookup breaks out.
      id = R.id.cardv_student_medician_Report;
      CardView cardvStudentMedicianReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvStudentMedicianReport == null) {
        break missingId;
      }

      id = R.id.cardv_trail_from_student;
      CardView cardvTrailFromStudent = ViewBindings.findChildViewById(rootView, id);
      if (cardvTrailFromStudent == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ActivityPharmacyMeduleBinding((LinearLayout) rootView, adView,
          cardvDownloadStockItem, cardvReceivedIssuedStockItem, cardvStockReport,
          cardvStudentMedicianReport, cardvTrailFromStudent);
    }
    // Resolves the failed integer id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
