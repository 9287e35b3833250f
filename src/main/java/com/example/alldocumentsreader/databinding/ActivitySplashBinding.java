/*
 * Holds typed references to the progress bar and the label of one activity_splash tree. Callers
 * get an instance from inflate, which builds the tree and passes it on, or from bind on a tree
 * they already have; either way bind checks both children before the object exists.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

/**
 * Holds the views of activity_splash: the loading bar and its label.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar loadingBaar;

    @NonNull
    public final TextView txtLoading;

    /**
     * Only bind constructs this; the fields are final, so one instance always refers to the same
     * views.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar loadingBaar, @NonNull TextView txtLoading) {
        this.rootView = rootView;
        this.loadingBaar = loadingBaar;
        this.txtLoading = txtLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching; the caller must place getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // The first missing child ends the block; the other child is then not searched.
        missingId: {
            id = R.id.loadingBaar;
            ProgressBar loadingBaar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBaar == null) {
                break missingId;
            }

            id = R.id.txtLoading;
            TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtLoading == null) {
                break missingId;
            }

            // The top view is cast, not looked up, because it is the tree passed in.
            return new ActivitySplashBinding((ConstraintLayout) rootView, loadingBaar, txtLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown message names the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
