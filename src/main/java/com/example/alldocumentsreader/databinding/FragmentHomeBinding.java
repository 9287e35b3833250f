/*
 * Binds the views of the fragment_home layout to typed, final fields, so callers can reach each
 * one without their own id lookups. Either inflate overload reads the layout and hands its root to
 * bind. bind looks up each required id under that root in a fixed order and stops at the first one
 * not found. When all are present, bind passes them, with the root cast to ConstraintLayout, to
 * the private constructor, which only stores them. When one is absent, bind throws a
 * NullPointerException naming that id, and getRoot gives back the stored root view.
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
 * Holds nothing but references into one inflated hierarchy; every field is set once in the
 * constructor and never reassigned, so each new inflation of the layout needs its own binding.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Top view of the layout; bind receives it as a plain View and casts it, so the layout's root
     * element has to be a ConstraintLayout or a subclass, or bind fails with a ClassCastException
     * even after all lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ImgToPdf;

    /**
     * Filled from the layout id Search_View; the field name and the id are spelled differently, so
     * searching the layout for one will not find the other.
     */
    @NonNull
    public final ConstraintLayout SearchView;

    @NonNull
    public final ImageView WordToPdf;

    @NonNull
    public final ConstraintLayout allFiles;

    /**
     * Typed as RelativeLayout, so the element with id bannerAd must be a RelativeLayout or a
     * subclass; any other view class fails at its assignment in bind with a ClassCastException
     * rather than reaching the null check.
     */
    @NonNull
    public final RelativeLayout bannerAd;

    @NonNull
    public final ConstraintLayout btnImgToPdf;

    @NonNull
    public final ConstraintLayout btnWordToPdf;

    @NonNull
    public final ConstraintLayout convertConstraint;

    @NonNull
    public final ConstraintLayout excelFiles;

    @NonNull
    public final ConstraintLayout favoriteFiles;

    @NonNull
    public final ConstraintLayout folderFiles;

    @NonNull
    public final ConstraintLayout headerConstraint;

    @NonNull
    public final ImageView imgExcelFiles;

    @NonNull
    public final ImageView imgFavFiles;

    @NonNull
    public final ImageView imgFolderFiles;

    @NonNull
    public final ImageView imgPdfFiles;

    @NonNull
    public final ImageView imgPptFiles;

    @NonNull
    public final ImageView imgPremium;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final ImageView imgTxtFiles;

    @NonNull
    public final ImageView imgWordFiles;

    @NonNull
    public final ImageView imgallFiles;

    @NonNull
    public final ConstraintLayout pdfFiles;

    @NonNull
    public final ConstraintLayout pptFiles;

    @NonNull
    public final ConstraintLayout scrollConstraint;

    @NonNull
    public final ImageView searchIcon;

    /**
     * Typed only as TextView here, while FragmentPdfBinding types a field of the same name as
     * EditText, so EditText methods are not reachable through this field without a cast.
     */
    @NonNull
    public final TextView searchText;

    @NonNull
    public final TextView txtAllFiles;

    @NonNull
    public final TextView txtCategories;

    @NonNull
    public final TextView txtDocument;

    @NonNull
    public final TextView txtExcelFiles;

    @NonNull
    public final TextView txtFavoriteFiles;

    /**
     * Despite the txt prefix this is a ConstraintLayout, not a TextView; TextView methods on it
     * will not compile, and the layout element with id txtFiles must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout txtFiles;

    @NonNull
    public final TextView txtImgToPdf;

    @NonNull
    public final TextView txtPdfConverter;

    @NonNull
    public final TextView txtPdfFiles;

    @NonNull
    public final TextView txtPlaces;

    @NonNull
    public final TextView txtPptFiles;

    @NonNull
    public final TextView txtReader;

    @NonNull
    public final TextView txtTxtFiles;

    @NonNull
    public final TextView txtWordFiles;

    @NonNull
    public final TextView txtfolderFiles;

    @NonNull
    public final ConstraintLayout wordFiles;

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check; the argument order must match the call in bind exactly, because many parameters share
     * a type and a swap would still compile.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImgToPdf,
            @NonNull ConstraintLayout SearchView, @NonNull ImageView WordToPdf, @NonNull ConstraintLayout allFiles,
            @NonNull RelativeLayout bannerAd, @NonNull ConstraintLayout btnImgToPdf,
            @NonNull ConstraintLayout btnWordToPdf, @NonNull ConstraintLayout convertConstraint,
            @NonNull ConstraintLayout excelFiles, @NonNull ConstraintLayout favoriteFiles,
            @NonNull ConstraintLayout folderFiles, @NonNull ConstraintLayout headerConstraint,
            @NonNull ImageView imgExcelFiles, @NonNull ImageView imgFavFiles, @NonNull ImageView imgFolderFiles,
            @NonNull ImageView imgPdfFiles, @NonNull ImageView imgPptFiles, @NonNull ImageView imgPremium,
            @NonNull ImageView imgSetting, @NonNull ImageView imgTxtFiles, @NonNull ImageView imgWordFiles,
            @NonNull ImageView imgallFiles, @NonNull ConstraintLayout pdfFiles, @NonNull ConstraintLayout pptFiles,
            @NonNull ConstraintLayout scrollConstraint, @NonNull ImageView searchIcon,
            @NonNull TextView searchText, @NonNull TextView txtAllFiles, @NonNull TextView txtCategories,
            @NonNull TextView txtDocument, @NonNull TextView txtExcelFiles, @NonNull TextView txtFavoriteFiles,
            @NonNull ConstraintLayout txtFiles, @NonNull TextView txtImgToPdf, @NonNull TextView txtPdfConverter,
            @NonNull TextView txtPdfFiles, @NonNull TextView txtPlaces, @NonNull TextView txtPptFiles,
            @NonNull TextView txtReader, @NonNull TextView txtTxtFiles, @NonNull TextView txtWordFiles,
            @NonNull TextView txtfolderFiles, @NonNull ConstraintLayout wordFiles) {
        // Plain assignments with no copying or checks; the @NonNull promises on the fields rest
        // entirely on the null tests in bind.
        this.rootView = rootView;
        this.ImgToPdf = ImgToPdf;
        this.SearchView = SearchView;
        this.WordToPdf = WordToPdf;
        this.allFiles = allFiles;
        this.bannerAd = bannerAd;
        this.btnImgToPdf = btnImgToPdf;
        this.btnWordToPdf = btnWordToPdf;
        this.convertConstraint = convertConstraint;
        this.excelFiles = excelFiles;
        this.favoriteFiles = favoriteFiles;
        this.folderFiles = folderFiles;
        this.headerConstraint = headerConstraint;
        this.imgExcelFiles = imgExcelFiles;
        this.imgFavFiles = imgFavFiles;
        this.imgFolderFiles = imgFolderFiles;
        this.imgPdfFiles = imgPdfFiles;
        this.imgPptFiles = imgPptFiles;
        this.imgPremium = imgPremium;
        this.imgSetting = imgSetting;
        this.imgTxtFiles = imgTxtFiles;
        this.imgWordFiles = imgWordFiles;
        this.imgallFiles = imgallFiles;
        this.pdfFiles = pdfFiles;
        this.pptFiles = pptFiles;
        this.scrollConstraint = scrollConstraint;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.txtAllFiles = txtAllFiles;
        this.txtCategories = txtCategories;
        this.txtDocument = txtDocument;
        this.txtExcelFiles = txtExcelFiles;
        this.txtFavoriteFiles = txtFavoriteFiles;
        this.txtFiles = txtFiles;
        this.txtImgToPdf = txtImgToPdf;
        this.txtPdfConverter = txtPdfConverter;
        this.txtPdfFiles = txtPdfFiles;
        this.txtPlaces = txtPlaces;
        this.txtPptFiles = txtPptFiles;
        this.txtReader = txtReader;
        this.txtTxtFiles = txtTxtFiles;
        this.txtWordFiles = txtWordFiles;
        this.txtfolderFiles = txtfolderFiles;
        this.wordFiles = wordFiles;
    }

    /**
     * Meets the ViewBinding contract with a ConstraintLayout return type, so callers get
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so no container is
        // available to supply layout parameters for the root view.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced for addView;
     * when false, parent may be null and serves only the inflater.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching, so inflate returns the
        // layout's own root; with true it would return parent instead, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Added only after inflation; addView with one argument places the root after any
            // children parent already has.
            parent.addView(root);
        }
        // Every path, attached or not, ends here, so a missing view still throws even after the
        // root has already been added to parent.
        return bind(root);
    }

    /**
     * Can also be called directly on a view inflated elsewhere from this layout, but the view must
     * be the layout's root, since only its descendants are searched and it is cast to
     * ConstraintLayout.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, which the error message below reads.
        int id;
        // Labeled block used as a single failure exit: any failed lookup breaks out to the throw
        // below, while full success returns from inside, so the throw is reached only on failure.
        missingId: {
            id = R.id.ImgToPdf;
            // Each lookup searches the descendants of rootView for the id and yields null when
            // none carries it; the result is cast to the variable's type, so a view of another
            // class under that id throws ClassCastException here instead of reaching the null
            // check.
            ImageView ImgToPdf = ViewBindings.findChildViewById(rootView, id);
            if (ImgToPdf == null) {
                break missingId;
            }

            // Ids are checked in this fixed order and the first absent one ends the search; if
            // both bannerAd and wordFiles were missing, only bannerAd would be reported, because
            // its check comes earlier.
            id = R.id.Search_View;
            ConstraintLayout SearchView = ViewBindings.findChildViewById(rootView, id);
            if (SearchView == null) {
                break missingId;
            }

            id = R.id.WordToPdf;
            ImageView WordToPdf = ViewBindings.findChildViewById(rootView, id);
            if (WordToPdf == null) {
                break missingId;
            }

            id = R.id.allFiles;
            ConstraintLayout allFiles = ViewBindings.findChildViewById(rootView, id);
            if (allFiles == null) {
                break missingId;
            }

            id = R.id.bannerAd;
            RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = R.id.btnImgToPdf;
            ConstraintLayout btnImgToPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnImgToPdf == null) {
                break missingId;
            }

            id = R.id.btnWordToPdf;
            ConstraintLayout btnWordToPdf = ViewBindings.findChildViewById(rootView, id);
            if (btnWordToPdf == null) {
                break missingId;
            }

            // The layout id has an underscore that the field name convertConstraint drops; the
            // same holds for header_Constraint and search_icon further down.
            id = R.id.convert_Constraint;
            ConstraintLayout convertConstraint = ViewBindings.findChildViewById(rootView, id);
            if (convertConstraint == null) {
                break missingId;
            }

            id = R.id.excelFiles;
            ConstraintLayout excelFiles = ViewBindings.findChildViewById(rootView, id);
            if (excelFiles == null) {
                break missingId;
            }

            id = R.id.favoriteFiles;
            ConstraintLayout favoriteFiles = ViewBindings.findChildViewById(rootView, id);
            if (favoriteFiles == null) {
                break missingId;
            }

            id = R.id.folderFiles;
            ConstraintLayout folderFiles = ViewBindings.findChildViewById(rootView, id);
            if (folderFiles == null) {
                break missingId;
            }

            id = R.id.header_Constraint;
            ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
            if (headerConstraint == null) {
                break missingId;
            }

            id = R.id.imgExcelFiles;
            ImageView imgExcelFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgExcelFiles == null) {
                break missingId;
            }

            id = R.id.imgFavFiles;
            ImageView imgFavFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgFavFiles == null) {
                break missingId;
            }

            id = R.id.imgFolderFiles;
            ImageView imgFolderFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgFolderFiles == null) {
                break missingId;
            }

            id = R.id.imgPdfFiles;
            ImageView imgPdfFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgPdfFiles == null) {
                break missingId;
            }

            id = R.id.imgPptFiles;
            ImageView imgPptFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgPptFiles == null) {
                break missingId;
            }

            id = R.id.imgPremium;
            ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
            if (imgPremium == null) {
                break missingId;
            }

            id = R.id.imgSetting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.imgTxtFiles;
            ImageView imgTxtFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgTxtFiles == null) {
                break missingId;
            }

            id = R.id.imgWordFiles;
            ImageView imgWordFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgWordFiles == null) {
                break missingId;
            }

            id = R.id.imgallFiles;
            ImageView imgallFiles = ViewBindings.findChildViewById(rootView, id);
            if (imgallFiles == null) {
                break missingId;
            }

            id = R.id.pdfFiles;
            ConstraintLayout pdfFiles = ViewBindings.findChildViewById(rootView, id);
            if (pdfFiles == null) {
                break missingId;
            }

            id = R.id.pptFiles;
            ConstraintLayout pptFiles = ViewBindings.findChildViewById(rootView, id);
            if (pptFiles == null) {
                break missingId;
            }

            id = R.id.scrollConstraint;
            ConstraintLayout scrollConstraint = ViewBindings.findChildViewById(rootView, id);
            if (scrollConstraint == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.searchText;
            TextView searchText = ViewBindings.findChildViewById(rootView, id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.txtAllFiles;
            TextView txtAllFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtAllFiles == null) {
                break missingId;
            }

            id = R.id.txtCategories;
            TextView txtCategories = ViewBindings.findChildViewById(rootView, id);
            if (txtCategories == null) {
                break missingId;
            }

            id = R.id.txtDocument;
            TextView txtDocument = ViewBindings.findChildViewById(rootView, id);
            if (txtDocument == null) {
                break missingId;
            }

            id = R.id.txtExcelFiles;
            TextView txtExcelFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtExcelFiles == null) {
                break missingId;
            }

            id = R.id.txtFavoriteFiles;
            TextView txtFavoriteFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtFavoriteFiles == null) {
                break missingId;
            }

            id = R.id.txtFiles;
            ConstraintLayout txtFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtFiles == null) {
                break missingId;
            }

            id = R.id.txtImgToPdf;
            TextView txtImgToPdf = ViewBindings.findChildViewById(rootView, id);
            if (txtImgToPdf == null) {
                break missingId;
            }

            id = R.id.txtPdfConverter;
            TextView txtPdfConverter = ViewBindings.findChildViewById(rootView, id);
            if (txtPdfConverter == null) {
                break missingId;
            }

            id = R.id.txtPdfFiles;
            TextView txtPdfFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtPdfFiles == null) {
                break missingId;
            }

            id = R.id.txtPlaces;
            TextView txtPlaces = ViewBindings.findChildViewById(rootView, id);
            if (txtPlaces == null) {
                break missingId;
            }

            id = R.id.txtPptFiles;
            TextView txtPptFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtPptFiles == null) {
                break missingId;
            }

            id = R.id.txtReader;
            TextView txtReader = ViewBindings.findChildViewById(rootView, id);
            if (txtReader == null) {
                break missingId;
            }

            id = R.id.txtTxtFiles;
            TextView txtTxtFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtTxtFiles == null) {
                break missingId;
            }

            id = R.id.txtWordFiles;
            TextView txtWordFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtWordFiles == null) {
                break missingId;
            }

            id = R.id.txtfolderFiles;
            TextView txtfolderFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtfolderFiles == null) {
                break missingId;
            }

            // Last check; reaching the return below means every lookup returned a non-null view of
            // the expected type.
            id = R.id.wordFiles;
            ConstraintLayout wordFiles = ViewBindings.findChildViewById(rootView, id);
            if (wordFiles == null) {
                break missingId;
            }

            // The root cast runs only after every child lookup has passed, so a root of the wrong
            // type surfaces as a ClassCastException, not as the missing-id message.
            return new FragmentHomeBinding((ConstraintLayout) rootView, ImgToPdf, SearchView, WordToPdf, allFiles,
                    bannerAd, btnImgToPdf, btnWordToPdf, convertConstraint, excelFiles, favoriteFiles, folderFiles,
                    headerConstraint, imgExcelFiles, imgFavFiles, imgFolderFiles, imgPdfFiles, imgPptFiles, imgPremium,
                    imgSetting, imgTxtFiles, imgWordFiles, imgallFiles, pdfFiles, pptFiles, scrollConstraint,
                    searchIcon, searchText, txtAllFiles, txtCategories, txtDocument, txtExcelFiles, txtFavoriteFiles,
                    txtFiles, txtImgToPdf, txtPdfConverter, txtPdfFiles, txtPlaces, txtPptFiles, txtReader, txtTxtFiles,
                    txtWordFiles, txtfolderFiles, wordFiles);
        }
        // Turns the failing id back into its full resource name in the package:type/entry form, so
        // a failed bannerAd lookup yields a name ending in id/bannerAd.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so bind and both inflate methods never hand back a
        // partial binding; a caller that must tolerate a missing view has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
