/*
 * Checks that PermissionActivity sends the user to the all-files access settings page for this
 * package, and moves on to MainActivity only after access is granted. Each pause and resume stands
 * for the user returning from settings. While access is still refused, the activity starts nothing
 * and stays open; once it is granted, the activity starts MainActivity and finishes.
 */
package com.example.alldocumentsreader

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    @Before
    fun setUp() = resetAppState()

    @Test
    fun asksForAllFilesAccessAndGoesOnOnlyOnceGranted() {
        setStorageAccess(false)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<android.view.View>(R.id.btnPermission).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // The settings page is scoped to this app through a package: URI.
        assertEquals("package:${activity.packageName}", settings.dataString)

        controller.pause().resume()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)

        setStorageAccess(true)
        controller.pause().resume()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
