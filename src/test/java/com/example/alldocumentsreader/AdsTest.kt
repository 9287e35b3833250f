/*
 * Robolectric checks that the main screens and the splash screen keep working when ads fail to
 * load. Ad outcomes are read from log lines under the tags "AdsManagerClass" and "TESTTAG". Each
 * test starts from resetAppState and idles the main looper, so posted ad and navigation work runs
 * before the assertions.
 */
package com.example.alldocumentsreader

import android.view.View
import com.example.alldocumentsreader.fragments.PdfFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Before
    fun setUp() = resetAppState()

    /**
     * Runs the main-looper tasks that fall due within the next 100 ms.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    /**
     * Counts by prefix, so the error text appended after the colon does not affect the count.
     */
    private fun logged(tag: String, message: String) = ShadowLog.getLogsForTag(tag).count { it.msg.startsWith(message) }

    @Test
    fun homeRecentAndCategoryOpenWithoutAds() {
        setStorageAccess(true)
        storageFile("Download/report.pdf", "%PDF-1.4".toByteArray())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.bannerAd).visibility)
        nav.selectedItemId = R.id.action_recent
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.bannerAd).visibility)
        // Across the home and recent screens exactly two native ad requests are expected to fail,
        // and the banner must stay GONE after each.
        assertEquals(2, logged("AdsManagerClass", "native ad failed to load"))

        nav.selectedItemId = R.id.action_home
        idle()
        main.findViewById<View>(R.id.pdfFiles).performClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is PdfFragment)
    }

    @Test
    fun splashWithConsentFormAsksAppOpenAdOnlyWithStorageAccess() {
        // Each triple is (consent form available, storage granted, expected app-open requests);
        // for example (true, false, 0) means that with a form shown and no storage access, no
        // app-open ad is asked for, while the interstitial is requested once in every case.
        for ((form, granted, appOpenRequests) in listOf(Triple(false, false, 1), Triple(true, false, 0), Triple(true, true, 1))) {
            UserMessagingPlatform.setConsentFormAvailableForTesting(form)
            setStorageAccess(granted)
            // Cleared each round so the counts do not add up across rounds.
            ShadowLog.clear()
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            idle()
            assertEquals(1, logged("AdsManagerClass", "interstitial failed to load"))
            assertEquals(appOpenRequests, logged("TESTTAG", "load app open"))
        }
    }
}
