/*
 * Checks when and how often SplashActivity moves on. About eight seconds after it starts, it opens
 * MainActivity or PermissionActivity depending on storage access. That holds even when consent
 * allows no ad requests, when there is no network, and when an app-open ad fails to show. Time is
 * advanced with idleMainLooper, so the delayed start runs without real waiting. startedScreens
 * drains the application's queue of started intents, so a duplicate start would show up as an
 * extra entry.
 */
package com.example.alldocumentsreader

import android.app.Activity
import android.net.ConnectivityManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun setUp() = resetAppState()

    /** The splash waits 8 s, then opens the screen that storage access leads to. */
    private fun screenAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing has started at 7 s and something has by 9 s, which brackets the delay.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    /** Every screen started since the last call, in order. */
    private fun startedScreens(): List<String> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .map { it.component!!.className }.toList()

    private fun idleNineSeconds() = ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)

    @Test
    fun opensMainActivityAfterEightSecondsWithStorageAccess() {
        setStorageAccess(true)
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun opensPermissionActivityWithoutStorageAccess() {
        setStorageAccess(false)
        assertEquals(PermissionActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun movesOnWhenConsentAllowsNoAdRequests() {
        setStorageAccess(true)
        UserMessagingPlatform.setCanRequestAdsForTesting(false)
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun opensTheNextScreenOnceWithoutNetworkOrWhenTheAdFailsToShow() {
        setStorageAccess(true)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Saved so the network can be restored for the second half of the test.
        val network = connectivity.activeNetworkInfo
        // With no active network, the splash still moves on, and does so only once.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleNineSeconds()
        assertEquals(listOf(MainActivity::class.java.name), startedScreens())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // An AppOpenAd whose show() calls the failure callback at once, so the splash's ad-failure
        // path runs without loading an ad; openAd is assigned directly.
        splash.openAd = object : AppOpenAd() {
            private var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(fullScreenContentCallback: FullScreenContentCallback?) {
                callback = fullScreenContentCallback
            }
            override fun show(activity: Activity) = callback!!.onAdFailedToShowFullScreenContent(AdError(0, "Not shown."))
        }
        // Called by hand on top of the splash's own timer; a single MainActivity in the result
        // shows that the two paths do not both start it.
        splash.showSplashOpenAd()
        idleNineSeconds()
        assertEquals(listOf(MainActivity::class.java.name), startedScreens())
    }

    @Test
    fun leavingOrRecreatingTheSplashOpensNoExtraScreen() {
        setStorageAccess(true)
        val left = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Back and teardown happen before the delay runs out, so the pending start must be
        // dropped.
        left.get().onBackPressedDispatcher.onBackPressed()
        left.pause().stop().destroy()
        idleNineSeconds()
        assertEquals(emptyList<String>(), startedScreens())

        // recreate() destroys and rebuilds the activity; only one MainActivity may follow, not one
        // per instance.
        Robolectric.buildActivity(SplashActivity::class.java).setup().recreate()
        idleNineSeconds()
        assertEquals(listOf(MainActivity::class.java.name), startedScreens())
    }
}
