/*
 * Maps the fragment_setting layout onto typed fields. inflate builds that layout and passes its
 * root to bind, which must find ten views, five of them LinearLayouts. bind either returns a
 * binding with every field set or throws a NullPointerException naming the first id it could not
 * find. getRoot gives back the top-level ConstraintLayout for display.
 */
package com.example.alldocumentsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.alldocumentsreader.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout, so any other root type fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout consentCons;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final TextView feedBack1;

  @NonNull
  public final TextView pdfTitle;

  /**
   * Found under R.id.privacy_policy; the TextView privacyPolicy1 comes from the separate id
   * privacy_policy1.
   */
  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final TextView privacyPolicy1;

  /**
   * Found under R.id.rate_us.
   */
  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final LinearLayout shareWithFriends;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Private: only bind creates instances, after all ten lookups succeeded.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout consentCons, @NonNull LinearLayout feedBack,
      @NonNull TextView feedBack1, @NonNull TextView pdfTitle, @NonNull LinearLayout privacyPolicy,
      @NonNull TextView privacyPolicy1, @NonNull LinearLayout rateUs,
      @NonNull LinearLayout shareWithFriends, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.consentCons = consentCons;
    this.feedBack = feedBack;
    this.feedBack1 = feedBack1;
    this.pdfTitle = pdfTitle;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicy1 = privacyPolicy1;
    this.rateUs = rateUs;
    this.shareWithFriends = shareWithFriends;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root view are dropped during inflation.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and parent only provides LayoutParams. Attaching is left to
    // addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out to the throw, so later views go unchecked. The return
    // inside is reached only with all ten found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.consentCons;
      LinearLayout consentCons = ViewBindings.findChildViewById(rootView, id);
      if (consentCons == null) {
        break missingId;
      }

      id = R.id.feedBack;
      LinearLayout feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.feedBack1;
      TextView feedBack1 = ViewBindings.findChildViewById(rootView, id);
      if (feedBack1 == null) {
        break missingId;
      }

      id = R.id.pdfTitle;
      TextView pdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitle == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy1;
      TextView privacyPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy1 == null) {
        break missingId;
      }

      id = R.id.rate_us;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.shareWithFriends;
      LinearLayout shareWithFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareWithFriends == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast raises ClassCastException when the top view is not a ConstraintLayout.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnBack, consentCons, feedBack,
          feedBack1, pdfTitle, privacyPolicy, privacyPolicy1, rateUs, shareWithFriends, topBar);
    }
    // Example: with feedBack1 missing, btnBack, consentCons and feedBack pass, the next six are
    // skipped, and the message ends in id/feedBack1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
