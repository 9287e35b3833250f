// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls. It never fills an ad: every load reports "no fill" on the main looper.
package com.google.android.gms.ads;

/** Told what happens to a full-screen ad once it is shown; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
