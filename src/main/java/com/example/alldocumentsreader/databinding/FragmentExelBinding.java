/*
 * Binds the fragment_exel layout to nine typed references, the root ConstraintLayout and eight
 * children, with the same field set and lookup order as FragmentAllFilesBinding. inflate creates
 * the views from the resource and passes the root on to bind. bind walks the ids in order and
 * returns a filled instance when each is found; the first one absent ends the walk and raises a
 * NullPointerException naming it.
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
 * All view fields are public, final and non-null, since construction goes only through bind after
 * its eight lookups have succeeded.
 */
public final class FragmentExelBinding implements ViewBinding {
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
   * txtNoDocFound is bound as an ImageView; code that uses it gets image-view methods, not text
   * methods.
   */
  @NonNull
  public final ImageView txtNoDocFound;

  private FragmentExelBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentExelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without a parent, so getRoot() is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to inflate, which keeps its return value the layout root; the
    // optional addView that follows throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_exel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExelBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // The id Search_View feeds the field SearchView, and search_icon further down feeds
      // searchIcon; the field names do not follow the id spelling.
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

      // A non-ConstraintLayout root fails this cast with ClassCastException even when every child
      // lookup has passed.
      return new FragmentExelBinding((ConstraintLayout) rootView, SearchView, btnBack, pdfTitle,
          recylerView, searchIcon, searchText, topBar, txtNoDocFound);
    }
    // The message uses the id left over from the failed lookup: if SearchView is the one missing,
    // it names R.id.Search_View and none of the other seven views are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
