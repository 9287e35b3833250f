// Stand-in for the User Messaging Platform consent SDK, which no registry here serves: only the
// members the app calls. It requires no consent: the info update succeeds, ads may be requested and
// no consent form is available (unless a test calls setConsentFormAvailableForTesting or
// setCanRequestAdsForTesting).
package com.google.android.ump;

import android.app.Activity;

/** This user's consent state, as the stand-in reports it. */
public class ConsentInformation {
    ConsentInformation() {
    }

    /** Succeeds at once: there is nothing to fetch. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Unlike the real SDK, success comes before this call returns and onFailure is never used.
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return UserMessagingPlatform.canRequestAds;
    }

    public boolean isConsentFormAvailable() {
        return UserMessagingPlatform.consentFormAvailable;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return UserMessagingPlatform.consentFormAvailable
                ? PrivacyOptionsRequirementStatus.REQUIRED
                : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }

    public enum PrivacyOptionsRequirementStatus {
        REQUIRED, NOT_REQUIRED, UNKNOWN
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
