/*
 * Maps the fragment_files layout onto typed fields: the root ConstraintLayout and seven children,
 * including a header ConstraintLayout, two ImageViews, a RecyclerView and two TextViews. Creating
 * the views goes through inflate, which always ends in bind. bind checks the ids in a set order
 * and builds the object only when all seven are found, throwing with the first failing id
 * otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

/**
 * Unlike the search-screen bindings in this package, this one has no back button or search field;
 * its fields are final and non-null once bind returns.
 */
public final class FragmentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final TextView txtDocument;

  /**
   * txtNoDocFound is an ImageView here as in the other bindings, matching its lookup type in bind.
   */
  @NonNull
  public final ImageView txtNoDocFound;

  @NonNull
  public final TextView txtReader;

  private FragmentFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerConstraint, @NonNull ImageView imgPremium,
      @NonNull ImageView imgSetting, @NonNull RecyclerView recylerView,
      @NonNull TextView txtDocument, @NonNull ImageView txtNoDocFound,
      @NonNull TextView txtReader) {
    this.rootView = rootView;
    this.headerConstraint = headerConstraint;
    this.imgPremium = imgPremium;
    this.imgSetting = imgSetting;
    this.recylerView = recylerView;
    this.txtDocument = txtDocument;
    this.txtNoDocFound = txtNoDocFound;
    this.txtReader = txtReader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so getRoot() has no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the result is always the layout root; the addView step that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      // header_Constraint is stored in the field headerConstraint; the id and the field are
      // spelled differently.
      id = R.id.header_Constraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgSetting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      id = R.id.txtDocument;
      TextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      id = R.id.txtNoDocFound;
      ImageView txtNoDocFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDocFound == null) {
        break missingId;
      }

      id = R.id.txtReader;
      TextView txtReader = ViewBindings.findChildViewById(rootView, id);
      if (txtReader == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned views; the cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentFilesBinding((ConstraintLayout) rootView, headerConstraint, imgPremium,
          imgSetting, recylerView, txtDocument, txtNoDocFound, txtReader);
    }
    // id is left at the lookup that failed, so a missing imgSetting gives a message naming
    // R.id.imgSetting, and recylerView, txtDocument, txtNoDocFound and txtReader are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
