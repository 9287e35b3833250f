package com.example.alldocumentsreader.google_ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * Wraps the consent SDK: asks for this user's consent status, shows the consent form when one is
 * required, and opens the privacy options form. One instance is shared by every screen.
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /** True once consent allows ad requests, including consent stored in an earlier session. */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /** True when a consent form exists for this user, e.g. in a region that requires consent. */
    val isConsentAvailable: Boolean
        get() = consentInformation.isConsentFormAvailable

    /** True when the user must be given an entry point to the privacy options form. */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, then shows the consent form if one is required. The
     * listener gets null when this finished without error, else the update's or the form's error.
     */
    fun gatherConsent(activity: Activity, onConsentGatheringCompleteListener: (FormError?) -> Unit) {
        // Default parameters: no debug geography or test device is set.
        val params = ConsentRequestParameters.Builder().build()
        // On success the form is shown only if required, otherwise the listener gets null at once;
        // on failure no form is shown.
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    onConsentGatheringCompleteListener(formError)
                }
            },
            { requestConsentError ->
                onConsentGatheringCompleteListener(requestConsentError)
            }
        )
    }

    /** Shows the privacy options form; the listener gets its error, or null once it is dismissed. */
    fun showPrivacyOptionsForm(activity: Activity, onConsentFormDismissedListener: (FormError?) -> Unit) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            onConsentFormDismissedListener(formError)
        }
    }

    companion object {
        /**
         * The context given on the first call is the one kept; later contexts are ignored.
         */
        private var instance: GoogleMobileAdsConsentManager? = null

        /** Returns the shared instance, making it on the first call. */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
    }
}
