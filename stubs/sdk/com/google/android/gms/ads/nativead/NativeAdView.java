// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
// calls. It never fills an ad: every load reports "no fill" on the main looper.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame a native ad is shown in, holding the views that show its assets. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
    }

    /**
     * Empty here: no ad is bound to the views.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
