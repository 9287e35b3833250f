/*
 * Holds the image view and the check box of one images_recycler tree, under a ConstraintLayout
 * root. An instance comes from inflate, optionally under a parent and attached to it, or from bind
 * on an existing view. Either way, bind confirms both children before the private constructor
 * runs.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

/**
 * Holds the views of images_recycler, one grid cell: the picture and its selection box.
 */
public final class ImagesRecyclerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up first in bind, so when both views are missing the error names checkBox.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    private ImagesRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagesRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagesRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a parent and attachToParent false, the parent supplies layout parameters only, and
        // the root stays detached for the caller to add.
        View root = inflater.inflate(R.layout.images_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagesRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block is the only route to the exception below; on success
        // the method returns from inside it.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new ImagesRecyclerBinding((ConstraintLayout) rootView, checkBox, imageView);
        }
        // getResourceName turns the numeric id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
