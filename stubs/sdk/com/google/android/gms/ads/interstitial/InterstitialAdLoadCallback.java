// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls. It never fills an ad: every load reports "no fill" on the main looper.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Told how an interstitial load ends. */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
