/*
 * Exposes the six child views of one pdf_layout tree, and its root under a second name, as typed
 * fields. inflate builds the tree, attaching it to a parent only on request, and passes it to
 * bind. bind searches six ids in a fixed order, stops at the first missing one and reports it, and
 * otherwise builds the holder.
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

/**
 * Holds the views of pdf_layout, one file row: icon, name, date, size, favourite star and menu.
 * rootLayout is the row's root itself.
 */
public final class PdfLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView favoriteFile;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView optionView;

    /**
     * Always the same object as rootView, set in bind; unlike rootView, it is public.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtSize;

    /**
     * Called only from bind, after all six lookups have succeeded.
     */
    private PdfLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView favoriteFile,
            @NonNull ImageView imageView, @NonNull ImageView optionView,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView titleTxt,
            @NonNull TextView txtDate, @NonNull TextView txtSize) {
        this.rootView = rootView;
        this.favoriteFile = favoriteFile;
        this.imageView = imageView;
        this.optionView = optionView;
        this.rootLayout = rootLayout;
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
    public static PdfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the value handed to bind is the row's own root even when
        // a parent is given.
        View root = inflater.inflate(R.layout.pdf_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Six lookups run in this order; if favoriteFile and txtSize were both absent, the
            // exception would name favoriteFile and the other four would not be searched.
            id = R.id.favoriteFile;
            ImageView favoriteFile = ViewBindings.findChildViewById(rootView, id);
            if (favoriteFile == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.optionView;
            ImageView optionView = ViewBindings.findChildViewById(rootView, id);
            if (optionView == null) {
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

            // There is no search for this id, because findChildViewById looks only at the
            // descendants of rootView, so the root itself has to be taken directly.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new PdfLayoutBinding((ConstraintLayout) rootView, favoriteFile, imageView,
                    optionView, rootLayout, titleTxt, txtDate, txtSize);
        }
        // Only a break reaches here, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
