/*
 * Binds the fragment_folder_files layout: the root ConstraintLayout and eight children, with the
 * same fields and lookup order as FragmentAllFilesBinding and FragmentExelBinding. Callers either
 * inflate the resource, which passes the new root to bind, or call bind on an existing tree. bind
 * returns an instance with every field populated or throws at the first child id it cannot find.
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
 * Only bind creates instances, after all eight children are found, so each public field is
 * non-null and stays fixed afterward.
 */
public final class FragmentFolderFilesBinding implements ViewBinding {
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
   * txtNoDocFound is looked up and stored as an ImageView.
   */
  @NonNull
  public final ImageView txtNoDocFound;

  private FragmentFolderFilesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFolderFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes neither a parent nor attachment, leaving the caller to put getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root that bind needs; the addView that
    // may follow throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_folder_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderFilesBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // The ids Search_View and, further down, search_icon fill the fields SearchView and
      // searchIcon, so the id spelling and the field names differ.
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

      // A root view of any other type than ConstraintLayout makes this cast throw
      // ClassCastException.
      return new FragmentFolderFilesBinding((ConstraintLayout) rootView, SearchView, btnBack,
          pdfTitle, recylerView, searchIcon, searchText, topBar, txtNoDocFound);
    }
    // id names the failed lookup: if only topBar is missing, the message names R.id.topBar after
    // the six earlier views were found, and txtNoDocFound is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
