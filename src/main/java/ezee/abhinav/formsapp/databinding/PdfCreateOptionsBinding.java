/*
 * Gives typed access to the pdf_create_options layout: a FrameLayout root containing a RadioGroup
 * and two RadioButtons. Both inflate overloads end in bind. bind resolves the three children by id
 * in a fixed order and either returns a fully populated binding or throws a NullPointerException
 * naming the missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view Binding object that can be used to access the children of the touched
 * view in a layout file.
 */
public final class PdfCreateOptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rdobtnSeparatePDF;

  @NonNull
  public final RadioButton rdobtnSinglePDF;

  /**
   * Looked up on its own, apart from the two buttons; bind does not check that the buttons are its
   * children.
   */
  @NonNull
  public final RadioGroup rdogrpOptions;

  private PdfCreateOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton rdobtnSeparatePDF, @NonNull RadioButton rdobtnSinglePDF,
      @NonNull RadioGroup rdogrpOptions) {
    this.rootView = rootView;
    this.rdobtnSeparatePDF = rdobtnSeparatePDF;
    this.rdobtnSinglePDF = rdobtnSinglePDF;
    this.rdogrpOptions = rdogrpOptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfCreateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and the caller must add it to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfCreateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the returned view as the inflated FrameLayout root. Attaching is done
    // with addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdf_create_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfCreateOptionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was not found. For
    // example, a missing rdogrp_options leaves id equal to R.id.rdogrp_options for the message
    // below.
    missingId: {
      id = R.id.rdobtn_separatePDF;
      RadioButton rdobtnSeparatePDF = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnSeparatePDF == null) {
        break missingId;
      }

      id = R.id.rdobtn_singlePDF;
      RadioButton rdobtnSinglePDF = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnSinglePDF == null) {
        break missingId;
      }

      id = R.id.rdogrp_options;
      RadioGroup rdogrpOptions = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpOptions == null) {
        break missingId;
      }

      return new PdfCreateOptionsBinding((FrameLayout) rootView, rdobtnSeparatePDF, rdobtnSinglePDF,
          rdogrpOptions);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
