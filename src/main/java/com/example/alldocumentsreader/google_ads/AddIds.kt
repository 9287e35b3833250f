package com.example.alldocumentsreader.google_ads

/**
 * Ad unit ids the app requests ads with. These are Google's public test ad units, which never
 * bill and are safe to request during development.
 */
object AddIds {
    /**
     * All three share one publisher part before the slash; only the unit part differs.
     */
    const val appOpenId = "ca-app-pub-3940256099942544/9257395921"
    const val interstitialId = "ca-app-pub-3940256099942544/1033173712"
    const val nativeId = "ca-app-pub-3940256099942544/2247696110"
}
