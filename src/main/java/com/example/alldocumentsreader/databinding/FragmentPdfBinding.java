/*
 * Binds the fragment_pdf layout's root and eight child views, among them a RecyclerView, an
 * EditText and several ImageViews, to final fields. inflate reads the layout without attaching it
 * through the inflater, adds it to parent itself when asked, and passes the root to bind. bind
 * searches for each id in a fixed order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

public final class FragmentPdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the layout id Search_View, the same id the home binding looks up; each binding
     * searches only under its own root, so the two never share a view.
     */
    @NonNull
    public final ConstraintLayout SearchView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView pdfTitle;

    @NonNull
    public final RecyclerView recylerView;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Typed as EditText, unlike the TextView of the same name in FragmentHomeBinding, so the
     * element with id searchText in this layout must be an EditText or a subclass.
     */
    @NonNull
    public final EditText searchText;

    @NonNull
    public final ConstraintLayout topBar;

    /**
     * An ImageView despite the txt prefix, so no text can be set on it, and the layout element
     * with this id must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView txtNoDocFound;

    private FragmentPdfBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout SearchView,
            @NonNull ImageView btnBack, @NonNull TextView pdfTitle, @NonNull RecyclerView recylerView,
            @NonNull ImageView searchIcon, @NonNull EditText searchText, @NonNull ConstraintLayout topBar,
            @NonNull ImageView txtNoDocFound) {
        this.rootView = rootView;
        this.SearchView = SearchView;
        this.btnBack = btnBack;
        this.pdfTitle = pdfTitle;
        this.recylerView = recylerView;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.topBar = topBar;
        this.txtNoDocFound = txtNoDocFound;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPdfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.Search_View;
            ConstraintLayout SearchView = ViewBindings.findChildViewById(rootView, id);
            if (SearchView == null) {
                break missingId;
            }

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

            // The id is spelled recylerView, matching the field; renaming the id in the layout
            // means changing this reference as well.
            id = R.id.recylerView;
            RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
            if (recylerView == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchText;
            EditText searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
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

            // The root is cast only after all eight lookups pass, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-id message.
            return new FragmentPdfBinding((ConstraintLayout) rootView, SearchView, btnBack, pdfTitle, recylerView,
                    searchIcon, searchText, topBar, txtNoDocFound);
        }
        // Only reached through a break, so id holds the first failing lookup; if topBar and
        // txtNoDocFound were both absent, the message would name topBar, since it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
