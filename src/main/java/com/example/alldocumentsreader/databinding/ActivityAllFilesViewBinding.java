/*
 * Binds the views of one inflated activity_all_files_view tree to typed fields. The inflate
 * methods build the tree and pass it to bind, which finds every required child by id and only then
 * calls the private constructor, so an instance exists only when all five children were found.
 * AllFilesViewActivity calls inflate with its layoutInflater, shows getRoot as its content and
 * then works on the fields directly.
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
 * Holds the views of activity_all_files_view: the header, the convert control and the document text.
 */
public final class ActivityAllFilesViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView pdfTitle;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ConstraintLayout topBar;

    /**
     * AllFilesViewActivity makes this visible and sets its click handler only when it is started
     * with the Docx extra.
     */
    @NonNull
    public final TextView txtPdfConverter;

    private ActivityAllFilesViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack, @NonNull TextView pdfTitle, @NonNull TextView textView,
            @NonNull ConstraintLayout topBar, @NonNull TextView txtPdfConverter) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.pdfTitle = pdfTitle;
        this.textView = textView;
        this.topBar = topBar;
        this.txtPdfConverter = txtPdfConverter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAllFilesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllFilesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attach false, so a given parent only supplies layout parameters;
        // attaching is left to addView below, so bind gets the layout's own root and not the
        // parent, which an attached inflate would return.
        View root = inflater.inflate(R.layout.activity_all_files_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAllFilesViewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id that
        // failed, for the message below.
        int id;
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view; if pdfTitle and
            // topBar were both absent, only pdfTitle would be named.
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

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtPdfConverter;
            TextView txtPdfConverter = ViewBindings.findChildViewById(rootView, id);
            if (txtPdfConverter == null) {
                break missingId;
            }

            return new ActivityAllFilesViewBinding((ConstraintLayout) rootView, btnBack, pdfTitle,
                    textView, topBar, txtPdfConverter);
        }
        // Reached only by a break; getResourceName turns the failed id into its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
