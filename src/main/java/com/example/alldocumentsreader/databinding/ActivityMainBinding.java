/*
 * Turns an inflated activity_main tree into a holder for the bottom bar and the fragment
 * container. MainActivity inflates it in onCreate, shows getRoot as its content and sets its item
 * listener on bottomNavigationView. The tabs are swapped into the container by the id
 * R.id.fragment_container, not through the fragmentContainer field.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of activity_main: the container the tabs swap fragments into and the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * MainActivity maps its item ids to the home, files and recent tabs.
     */
    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Only bind calls this, once both lookups have returned non-null views.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavigationView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // With attachToParent true a non-null parent is required, because the root is added to
            // it here as a new child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves this labeled block, skips the constructor and falls through to the
        // exception; the block itself never completes normally, since it ends in a return.
        missingId: {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Both children are known to be non-null here; the cast fails if the root is not a
            // ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
                    fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
