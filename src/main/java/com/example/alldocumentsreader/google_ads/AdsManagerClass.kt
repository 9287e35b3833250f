package com.example.alldocumentsreader.google_ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Starts the ads SDK when constructed; the companion loads and shows the interstitial and fills
 * native ad containers. Every callback of the SDK arrives on the main thread.
 */
class AdsManagerClass(context: Context) {

    init {
        MobileAds.initialize(context)
    }

    /** Called back once a shown interstitial is gone, or at once when there was none to show. */
    interface InterstitialAdListener {
        fun onAdClosed()
    }

    enum class NativeAdType {
        SMALLBANNER
    }

    companion object {
        private const val TAG = "AdsManagerClass"

        /** Set by the splash screen once ads have been started. */
        var adLoadCounters: Int = 0

        /** The loaded interstitial waiting to be shown; null when none is loaded. */
        private var interstitialAd: InterstitialAd? = null

        /**
         * Asynchronous: until onAdLoaded runs, showInterstitial finds no ad and calls back at
         * once.
         */
        fun loadInterstitial(activity: Activity) {
            InterstitialAd.load(
                activity, AddIds.interstitialId, AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        // A later load replaces an ad not yet shown.
                        interstitialAd = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Also drops any earlier loaded ad, so a failed reload leaves nothing to
                        // show.
                        interstitialAd = null
                        Log.e(TAG, "interstitial failed to load: ${loadAdError.message}")
                    }
                })
        }

        /**
         * Shows the loaded interstitial, if showAd is true and one is loaded, and calls the
         * listener when it is dismissed or fails to show; otherwise calls the listener at once.
         * An interstitial is shown once only.
         */
        fun showInterstitial(showAd: Boolean, activity: Activity, listener: InterstitialAdListener) {
            // Read once into a local so the null check and the show use the same ad.
            val ad = interstitialAd
            // The listener runs synchronously here, so callers must handle being called back
            // before this returns.
            if (!showAd || ad == null) {
                listener.onAdClosed()
                return
            }
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Cleared before the listener runs, so a showInterstitial call made from the
                    // listener finds no ad and calls back at once.
                    interstitialAd = null
                    listener.onAdClosed()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    interstitialAd = null
                    listener.onAdClosed()
                }
            })
            // The listener is not called here; only the full-screen callbacks call it. Nothing
            // reloads afterwards; another ad needs loadInterstitial.
            ad.show(activity)
        }

        /**
         * Requests a native ad for the container and shows its headline there; the container is
         * hidden when no ad loads. A null adUnitId uses AddIds.nativeId. Only SMALLBANNER exists,
         * so type does not change the layout.
         */
        fun showNativeAd(container: RelativeLayout, type: NativeAdType, activity: Activity, adUnitId: String?) {
            // One request per call; each call makes a new loader.
            val adLoader = AdLoader.Builder(activity, adUnitId ?: AddIds.nativeId)
                .forNativeAd { nativeAd ->
                    val adView = NativeAdView(activity)
                    val headline = TextView(activity)
                    headline.text = nativeAd.headline
                    adView.addView(headline)
                    // The headline view is registered before setNativeAd, so the SDK binds it with
                    // the ad.
                    adView.setHeadlineView(headline)
                    adView.setNativeAd(nativeAd)
                    // Cleared first, so repeated calls replace the ad instead of stacking views.
                    container.removeAllViews()
                    container.addView(adView)
                    container.visibility = View.VISIBLE
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e(TAG, "native ad failed to load: ${loadAdError.message}")
                        // GONE rather than INVISIBLE, so an empty container takes no space.
                        container.visibility = View.GONE
                    }
                })
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
}
