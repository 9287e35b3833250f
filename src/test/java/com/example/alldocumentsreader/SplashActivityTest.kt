package com.example.alldocumentsreader

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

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
}
