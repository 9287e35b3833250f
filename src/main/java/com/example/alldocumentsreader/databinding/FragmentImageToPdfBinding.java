/*
 * Binds the fragment_image_to_pdf layout's root and four child views to final fields. inflate
 * reads the layout without letting the inflater attach it, adds it to parent itself when asked,
 * and then calls bind. bind checks each id in turn and either builds the binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

public final class FragmentImageToPdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnCamera;

    @NonNull
    public final ImageButton btnPdfConverter;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView text1;

    /**
     * Reached only from bind, after every argument has passed its null check; the two ImageButton
     * parameters must stay in the order bind passes them, since swapping them would still compile.
     */
    private FragmentImageToPdfBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCamera,
            @NonNull ImageButton btnPdfConverter, @NonNull RecyclerView recyclerView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnPdfConverter = btnPdfConverter;
        this.recyclerView = recyclerView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_image_to_pdf, parent, false);
        // parent may be null only when attachToParent is false, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageToPdfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnCamera;
            ImageButton btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnPdfConverter;
            ImageButton btnPdfConverter = ViewBindings.findChildViewById(rootView, id);
            if (btnPdfConverter == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // Casts the root only after all four lookups succeed, so a root that is not a
            // ConstraintLayout gives a ClassCastException, not the missing-id message.
            return new FragmentImageToPdfBinding((ConstraintLayout) rootView, btnCamera, btnPdfConverter, recyclerView,
                    text1);
        }
        // Only reached through a break, so id holds the failing lookup; if btnCamera were absent,
        // the message would name it and the other three ids would go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
