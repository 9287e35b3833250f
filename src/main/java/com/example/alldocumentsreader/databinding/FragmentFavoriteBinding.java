/*
 * Binds the fragment_favorite layout: its root ConstraintLayout and five children, a back
 * ImageView, a title TextView, a RecyclerView, a nested ConstraintLayout and an ImageView named
 * txtNoDocFound. The inflate overloads create the tree and pass it to bind. bind resolves the
 * children in order and either returns an instance with every field set or throws naming the first
 * missing id.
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
 * The private constructor runs only after bind has found all five children, so none of the public
 * fields is null on a returned instance.
 */
public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView pdfTitle;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final ImageView txtNoDocFound;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView pdfTitle, @NonNull RecyclerView recylerView,
      @NonNull ConstraintLayout topBar, @NonNull ImageView txtNoDocFound) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pdfTitle = pdfTitle;
    this.recylerView = recylerView;
    this.topBar = topBar;
    this.txtNoDocFound = txtNoDocFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; adding getRoot() to the screen is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate hand back the layout's root, which is what bind needs;
    // attaching is done separately, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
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

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, btnBack, pdfTitle, recylerView,
          topBar, txtNoDocFound);
    }
    // id is the lookup that broke out of the block, so with btnBack and pdfTitle present but
    // recylerView absent, the message names R.id.recylerView and topBar and txtNoDocFound are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
