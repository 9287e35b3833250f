// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls. It never fills an ad: every load reports "no fill" on the main looper.
package com.google.android.gms.ads;

/** Told how an AdLoader's request ends; does nothing unless overridden. */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
