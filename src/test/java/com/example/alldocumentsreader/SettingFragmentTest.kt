/*
 * Covers the settings screen opened from the gear icon on the home, files and recent tabs. Its
 * rows start store, share and privacy-policy intents, and its back button returns to the tab it
 * came from. Rating falls back to a web page when nothing handles the store link, and the consent
 * row follows the consent SDK's testing switch. Each row click is followed by an idle, and the
 * newest started intent is then read from the activity's shadow.
 */
package com.example.alldocumentsreader

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.example.alldocumentsreader.fragments.SettingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    private lateinit var main: MainActivity
    /**
     * The store link and its web form; the fallback test expects the web form only when no app
     * resolves the store link.
     */
    private val store = "market://details?id=com.example.alldocumentsreader"
    private val web = "https://play.google.com/store/apps/details?id=com.example.alldocumentsreader"

    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    private fun current() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private fun click(id: Int) {
        current().requireView().findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Returns the next queued intent, so each row's intent is checked before the next row is
     * clicked.
     */
    private fun started(row: Int): Intent {
        click(row)
        return shadowOf(main).nextStartedActivity
    }

    @Before
    fun setUp() {
        resetAppState()
        setStorageAccess(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun rowsFromHomeSettingsOpenStoreShareAndPrivacyPolicy() {
        click(R.id.imgSetting)
        assertTrue(current() is SettingFragment)
        // Rate and feedback both open the same store page.
        for (row in listOf(R.id.rate_us, R.id.feedBack)) {
            val intent = started(row)
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(store, intent.dataString)
        }
        val chooser = started(R.id.shareWithFriends)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text only has to contain the web link; the rest of it is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(web))
        val privacy = started(R.id.privacy_policy)
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        // The policy address comes from a string resource, so editing that resource needs no
        // change here.
        assertEquals(main.getString(R.string.privacyPolicy), privacy.dataString)
    }

    @Test
    fun opensFromFilesAndRecentAndGoesBack() {
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        for (tab in listOf(R.id.action_files, R.id.action_recent)) {
            // Setting selectedItemId runs the navigation view's selection listener, just as
            // tapping the tab would.
            nav.selectedItemId = tab
            idle()
            val screen = current()
            click(R.id.imgSetting)
            assertTrue(current() is SettingFragment)
            click(R.id.btnBack)
            // The same fragment instance must be current again, not a new one of the same class.
            assertEquals(screen, current())
        }
    }

    @Test
    fun rateFallsBackToWebPageWithoutStoreApp() {
        // With checkActivities on, starting an intent that nothing resolves throws. Only the web
        // intent gets a handler here, so the store link has none and the app must fall back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(main.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        click(R.id.imgSetting)
        assertEquals(web, started(R.id.rate_us).dataString)
    }

    @Test
    fun privacyRowShowsOnlyWithConsentFormAndOpensIt() {
        click(R.id.imgSetting)
        // Hidden at first, because resetAppState marks the consent form as unavailable.
        assertEquals(View.GONE, current().requireView().findViewById<View>(R.id.consentCons).visibility)
        // Leaving and reopening the screen makes it read the new switch when it is created again.
        click(R.id.btnBack)

        UserMessagingPlatform.setConsentFormAvailableForTesting(true)
        click(R.id.imgSetting)
        assertEquals(View.VISIBLE, current().requireView().findViewById<View>(R.id.consentCons).visibility)
        val formError = "No privacy options form is available."
        click(R.id.consentCons)
        // With a form available, clicking the row does not give the no-form toast.
        assertNotEquals(formError, ShadowToast.getTextOfLatestToast())
        // Switched off while the screen is open: the row stays shown, but the next click reports
        // that no form is available, so availability is checked at click time.
        UserMessagingPlatform.setConsentFormAvailableForTesting(false)
        click(R.id.consentCons)
        assertEquals(formError, ShadowToast.getTextOfLatestToast())
    }
}
