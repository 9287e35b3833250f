/*
 * Wraps the views of the fragment_pdf_view layout in typed fields. inflate creates the view tree
 * from that layout and passes its root to bind. bind finds six required views by id in a fixed
 * order and returns an instance holding them, or throws for the first one absent. getRoot then
 * gives the top-level ConstraintLayout for the caller to display.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPdfViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout, so the layout must have one at
   * its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView favoriteFile;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView optionView;

  @NonNull
  public final TextView pdfTitle;

  @NonNull
  public final PDFView pdfView;

  /**
   * Private, so every instance comes from bind after all six lookups returned non-null views.
   */
  private FragmentPdfViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView favoriteFile, @NonNull ConstraintLayout headerConstraint,
      @NonNull ImageView optionView, @NonNull TextView pdfTitle, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.favoriteFile = favoriteFile;
    this.headerConstraint = headerConstraint;
    this.optionView = optionView;
    this.pdfTitle = pdfTitle;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only supplies LayoutParams for the root. Passing true
   * needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentPdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block and skips the rest, so the code after the block runs
    // only on a miss. The return inside is reached only when all six succeed.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.favoriteFile;
      ImageView favoriteFile = ViewBindings.findChildViewById(rootView, id);
      if (favoriteFile == null) {
        break missingId;
      }

      id = R.id.header_Constraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.optionView;
      ImageView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.pdfTitle;
      TextView pdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitle == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new FragmentPdfViewBinding((ConstraintLayout) rootView, btnBack, favoriteFile,
          headerConstraint, optionView, pdfTitle, pdfView);
    }
    // Example: if pdfView is absent, the first five lookups pass and the message ends in
    // id/pdfView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
