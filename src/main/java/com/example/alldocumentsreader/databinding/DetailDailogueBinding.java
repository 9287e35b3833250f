/*
 * Gives typed access to the four text views of one detail_dailogue tree, whose top view is a
 * LinearLayout. inflate builds the tree under an optional parent and hands it to bind. bind checks
 * the four ids in order and builds the holder only when all of them were found; otherwise it
 * throws, naming the first absent one.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

/**
 * Holds the views of detail_dailogue, the details sheet: title, date, size and path.
 */
public final class DetailDailogueBinding implements ViewBinding {
    /**
     * A LinearLayout here, unlike the ConstraintLayout roots of the other layouts, so getRoot
     * returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final TextView pathTextView;

    @NonNull
    public final TextView sizeTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Parameters come in the same order as the lookups in bind: date, path, size, title.
     */
    private DetailDailogueBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextView,
            @NonNull TextView pathTextView, @NonNull TextView sizeTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.dateTextView = dateTextView;
        this.pathTextView = pathTextView;
        this.sizeTextView = sizeTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailDailogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailDailogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards keeps the returned root the
        // layout's own LinearLayout; an attached inflate would return the parent instead.
        View root = inflater.inflate(R.layout.detail_dailogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailDailogueBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If, say, sizeTextView were absent, dateTextView and pathTextView would be found, the
            // break would leave id at R.id.sizeTextView, and titleTextView would never be
            // searched.
            id = R.id.dateTextView;
            TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.pathTextView;
            TextView pathTextView = ViewBindings.findChildViewById(rootView, id);
            if (pathTextView == null) {
                break missingId;
            }

            id = R.id.sizeTextView;
            TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
            if (sizeTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The cast fails if the layout's top view is not a LinearLayout.
            return new DetailDailogueBinding((LinearLayout) rootView, dateTextView, pathTextView,
                    sizeTextView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
