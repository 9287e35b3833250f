/*
 * Gives typed access to the views of the fragment_recent layout. inflate creates the tree from
 * that layout and sends its root to bind. bind looks up fourteen required views by id, including a
 * RecyclerView, an EditText, a RelativeLayout and a MaterialButton, and builds the binding only
 * when all of them are found. A missing view stops the lookups and raises a NullPointerException
 * naming its id. getRoot returns the top-level ConstraintLayout the caller shows.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRecentBinding implements ViewBinding {
  /**
   * The layout's top view; bind's cast requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.Search_View.
   */
  @NonNull
  public final ConstraintLayout SearchView;

  /**
   * A RelativeLayout found under R.id.bannerAd.
   */
  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Found under R.id.header_Constraint.
   */
  @NonNull
  public final ConstraintLayout headerConstraint;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final RecyclerView recylerView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final TextView txtAllRecentFile;

  @NonNull
  public final TextView txtDocument;

  /**
   * Typed as ImageView and found under R.id.txtNoDocFound.
   */
  @NonNull
  public final ImageView txtNoDocFound;

  @NonNull
  public final TextView txtReader;

  /**
   * findChildViewById's generic result takes its type from the assignment in bind. A view of
   * another class under R.id.viewFiles would therefore fail there with ClassCastException.
   */
  @NonNull
  public final MaterialButton viewFiles;

  /**
   * Private; bind is the only caller and reaches it only after all fourteen lookups returned
   * views.
   */
  private FragmentRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout SearchView, @NonNull RelativeLayout bannerAd,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout headerConstraint,
      @NonNull ImageView imgPremium, @NonNull ImageView imgSetting,
      @NonNull RecyclerView recylerView, @NonNull ImageView searchIcon, @NonNull EditText searchText,
      @NonNull TextView txtAllRecentFile, @NonNull TextView txtDocument,
      @NonNull ImageView txtNoDocFound, @NonNull TextView txtReader,
      @NonNull MaterialButton viewFiles) {
    this.rootView = rootView;
    this.SearchView = SearchView;
    this.bannerAd = bannerAd;
    this.constraintLayout = constraintLayout;
    this.headerConstraint = headerConstraint;
    this.imgPremium = imgPremium;
    this.imgSetting = imgSetting;
    this.recylerView = recylerView;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.txtAllRecentFile = txtAllRecentFile;
    this.txtDocument = txtDocument;
    this.txtNoDocFound = txtNoDocFound;
    this.txtReader = txtReader;
    this.viewFiles = viewFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root view are ignored during inflation.
   */
  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate, so parent only shapes the root's LayoutParams.
    // The addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, so the code after it runs only on a
    // miss. The return inside is reached only when all fourteen succeed.
    missingId: {
      id = R.id.Search_View;
      ConstraintLayout SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      RelativeLayout bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.header_Constraint;
      ConstraintLayout headerConstraint = ViewBindings.findChildViewById(rootView, id);
      if (headerConstraint == null) {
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

      id = R.id.txtAllRecentFile;
      TextView txtAllRecentFile = ViewBindings.findChildViewById(rootView, id);
      if (txtAllRecentFile == null) {
        break missingId;
      }

      id = R.id.txtDocument;
      TextView txtDocument = ViewBindings.findChildViewById(rootView, id);
      if (txtDocument == null) {
        break missingId;
      }

      id = R.id.txtNoDocFound;
      ImageView txtNoDocFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNoDocFound == null) {
        break missingId;
      }

      id = R.id.txtReader;
      TextView txtReader = ViewBindings.findChildViewById(rootView, id);
      if (txtReader == null) {
        break missingId;
      }

      id = R.id.viewFiles;
      MaterialButton viewFiles = ViewBindings.findChildViewById(rootView, id);
      if (viewFiles == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentRecentBinding((ConstraintLayout) rootView, SearchView, bannerAd,
          constraintLayout, headerConstraint, imgPremium, imgSetting, recylerView, searchIcon,
          searchText, txtAllRecentFile, txtDocument, txtNoDocFound, txtReader, viewFiles);
    }
    // Example: if imgSetting is absent, the five lookups before it pass, the later eight are
    // skipped, and the message ends in id/imgSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
