/*
 * Wraps the fragment_all_files layout: its root ConstraintLayout and eight children, among them a
 * RecyclerView, an EditText and two nested ConstraintLayouts, each exposed as a public field.
 * Callers either inflate, which creates the tree and forwards it to bind, or call bind on a tree
 * they already hold. bind resolves the children in a fixed order and returns an instance only when
 * all of them exist; otherwise it throws, naming the first absent id.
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
 * Every field is final and non-null on any instance, because the only constructor is private and
 * bind reaches it only after all eight lookups pass.
 */
public final class FragmentAllFilesBinding implements ViewBinding {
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

  /**
   * txtNoDocFound is an ImageView, matching the type bind looks it up as, not a TextView.
   */
  @NonNull
  public final ImageView txtNoDocFound;

  private FragmentAllFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SearchView, @NonNull ImageView btnBack,
      @NonNull TextView pdfTitle, @NonNull RecyclerView recylerView,
      @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull ConstraintLayout topBar, @NonNull ImageView txtNoDocFound) {
    this.rootView = rootView;
    this.SearchView = SearchView;
    this.btnBack = btnBack;
    this.pdfTitle = pdfTitle;
    this.recylerView = recylerView;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.topBar = topBar;
    this.txtNoDocFound = txtNoDocFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller has to add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root itself; attachToParent is
    // honoured afterwards with addView, which needs parent to be non-null whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_all_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllFilesBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // Resource ids and field names differ in spelling here and below (Search_View to SearchView,
      // search_icon to searchIcon), so renaming an id in the layout also means changing the
      // matching lookup.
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

      return new FragmentAllFilesBinding((ConstraintLayout) rootView, SearchView, btnBack, pdfTitle,
          recylerView, searchIcon, searchText, topBar, txtNoDocFound);
    }
    // Reached only through a break, with id set to the failed lookup; for example, if recylerView
    // is missing the exception names R.id.recylerView and the four views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
