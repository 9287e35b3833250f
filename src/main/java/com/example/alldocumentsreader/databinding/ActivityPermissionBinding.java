/*
 * Wraps an inflated activity_permission tree and exposes its button and its explanation text.
 * PermissionActivity inflates it, sets getRoot as its content and attaches the storage request to
 * the click on btnPermission.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

/**
 * Holds the views of activity_permission: the explanation and the button that asks for storage access.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each click makes PermissionActivity ask again: the all-files settings screen from Android
     * 11, the runtime dialog below that.
     */
    @NonNull
    public final Button btnPermission;

    @NonNull
    public final TextView txtpermissionRequire;

    /**
     * Reached only from bind, after both finds have succeeded.
     */
    private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnPermission, @NonNull TextView txtpermissionRequire) {
        this.rootView = rootView;
        this.btnPermission = btnPermission;
        this.txtpermissionRequire = txtpermissionRequire;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A parent, if given, is passed only so its layout parameters apply to the root; the root
        // is not attached here, so bind still works on the layout's own root.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; if btnPermission is missing, the exception names it and
        // txtpermissionRequire is never searched.
        int id;
        missingId: {
            id = R.id.btnPermission;
            Button btnPermission = ViewBindings.findChildViewById(rootView, id);
            if (btnPermission == null) {
                break missingId;
            }

            id = R.id.txtpermissionRequire;
            TextView txtpermissionRequire = ViewBindings.findChildViewById(rootView, id);
            if (txtpermissionRequire == null) {
                break missingId;
            }

            return new ActivityPermissionBinding((ConstraintLayout) rootView, btnPermission,
                    txtpermissionRequire);
        }
        // The message is built from the failed id's resource name, and the error is a
        // NullPointerException, not an inflation error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
