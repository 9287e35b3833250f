/*
 * Exposes the fragment_docx layout as typed fields: the root ConstraintLayout and nine children,
 * the same set FragmentAllFilesBinding binds plus a txtPdfConverter TextView. inflate builds the
 * tree from the resource and forwards the root to bind. bind finds each child in a set order,
 * builds the instance only once all nine are found, and otherwise throws with the resource name of
 * the first id that failed.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

/**
 * Because bind only calls the private constructor after every lookup succeeds, a
 * FragmentDocxBinding never holds a null view, and its fields cannot be reassigned.
 */
public final class FragmentDocxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout SearchView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView pdfTitle;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView txtNoDocFound;

  @NonNull
  public final TextView txtPdfConverter;

  /**
   * Only stores references; any check has already happened in bind, so this constructor assumes
   * all ten arguments are non-null.
   */
  private FragmentDocxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SearchView, @NonNull ImageView btnBack,
      @NonNull TextView pdfTitle, @NonNull RecyclerView recylerView,
      @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull ConstraintLayout topBar, @NonNull ImageView txtNoDocFound,
      @NonNull TextView txtPdfConverter) {
    this.rootView = rootView;
    this.SearchView = SearchView;
    this.btnBack = btnBack;
    this.pdfTitle = pdfTitle;
    this.recylerView = recylerView;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.topBar = topBar;
    this.txtNoDocFound = txtNoDocFound;
    this.txtPdfConverter = txtPdfConverter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout parameters from a container, and the
    // caller decides where to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the returned view is always the layout root that bind
    // expects; when attachToParent is true, parent must be supplied or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_docx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocxBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.Search_View;
      ConstraintLayout SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pdfTitle;
      TextView pdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitle == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtNoDocFound;
      ImageView txtNoDocFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDocFound == null) {
        break missingId;
      }

      // txtPdfConverter is checked last, so it is reported missing only when the other eight views
      // are all present.
      id = R.id.txtPdfConverter;
      TextView txtPdfConverter = ViewBindings.findChildViewById(rootView, id);
      if (txtPdfConverter == null) {
        break missingId;
      }

      // rootView is cast rather than checked, so a root of any type other than ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentDocxBinding((ConstraintLayout) rootView, SearchView, btnBack, pdfTitle,
          recylerView, searchIcon, searchText, topBar, txtNoDocFound, txtPdfConverter);
    }
    // id holds whichever lookup broke out of the block; for example, a missing searchText produces
    // a message with the resource name of R.id.searchText, and topBar, txtNoDocFound and
    // txtPdfConverter are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
