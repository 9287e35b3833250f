// Stand-in for the User Messaging Platform consent SDK, which no registry here serves: only the
// members the app calls. It requires no consent: the info update succeeds, ads may be requested and
// no consent form is available (unless a test calls setConsentFormAvailableForTesting or
// setCanRequestAdsForTesting).
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Entry point: the consent information and the consent forms. */
public final class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    /**
     * Static and never reset here: a value one test sets stays for later tests in the same
     * process.
     */
    static boolean consentFormAvailable = false;

    static boolean canRequestAds = true;

    private UserMessagingPlatform() {
    }

    /**
     * Test-only: makes a consent form available (privacy options then required), so a test can reach
     * the app's consent branches. Nothing in the app calls this.
     */
    public static void setConsentFormAvailableForTesting(boolean available) {
        consentFormAvailable = available;
    }

    /** Test-only: consent was refused or could not be gathered, so ads may not be requested. */
    public static void setCanRequestAdsForTesting(boolean canRequest) {
        canRequestAds = canRequest;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** Completes at once with no error; an available form counts as shown and dismissed. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            OnConsentFormDismissedListener onConsentFormDismissedListener) {
        onConsentFormDismissedListener.onConsentFormDismissed(null);
    }

    /** An available form counts as shown and dismissed; without one the listener gets an error. */
    public static void showPrivacyOptionsForm(Activity activity,
            OnConsentFormDismissedListener onConsentFormDismissedListener) {
        onConsentFormDismissedListener.onConsentFormDismissed(
                consentFormAvailable ? null : new FormError(1, "No privacy options form is available."));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
