/*
 * Turns the files_layout resource into an object with typed references to its root
 * ConstraintLayout and five named children, so callers read fields instead of looking views up by
 * id. Both inflate overloads build the view tree and pass its root to bind. bind resolves each
 * child in a fixed order and either returns a complete instance or throws; it can also be called
 * on its own for a tree that was inflated elsewhere.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

/**
 * Instances exist only through bind, which calls the private constructor after all five lookups
 * succeed, so every public field is non-null and never changes for the object's lifetime.
 */
public final class FilesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSize;

  private FilesLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView titleTxt, @NonNull TextView txtDate,
      @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rlRoot = rlRoot;
    this.titleTxt = titleTxt;
    this.txtDate = txtDate;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent, and that
    // root is the view bind must receive; parent still supplies layout parameters, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.files_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root view that is not a
      // ConstraintLayout.
      return new FilesLayoutBinding((ConstraintLayout) rootView, imageView, rlRoot, titleTxt,
          txtDate, txtSize);
    }
    // id still holds the lookup that failed, so if imageView is found but rl_root is not, the
    // message carries the resource name of R.id.rl_root and titleTxt, txtDate and txtSize are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
