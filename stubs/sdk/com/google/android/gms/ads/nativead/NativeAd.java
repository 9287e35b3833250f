// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls. It never fills an ad: every load reports "no fill" on the main looper.
package com.google.android.gms.ads.nativead;

/** A native ad's assets; the stand-in never makes one. */
public abstract class NativeAd {
    public abstract String getHeadline();

    /** Gets a native ad once one has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
