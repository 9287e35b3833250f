package com.example.alldocumentsreader

import android.app.AppOpsManager
import android.os.Environment
import androidx.core.content.FileProvider
import com.example.alldocumentsreader.fragments.HomeFragment
import com.google.android.ump.UserMessagingPlatform
import io.paperdb.Paper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** All-files access, as the user grants or refuses it in the device's settings. */
fun setStorageAccess(granted: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    // Sets the app-op for managing external storage for this app's uid and package. MODE_ERRORED
    // stands for refused.
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )
}

/** A file under external storage, with its folders. */
fun storageFile(path: String, content: ByteArray = "text".toByteArray()): File {
    val file = File(Environment.getExternalStorageDirectory(), path)
    // The path is relative to the storage root, so parentFile is never null here.
    file.parentFile!!.mkdirs()
    file.writeBytes(content)
    return file
}

/**
 * Clears what outlives one test in the sandbox: Paper's stored lists, the shared image selection,
 * the consent switches and FileProvider's cached storage root (each test has its own storage folder).
 */
fun resetAppState() {
    Paper.init(RuntimeEnvironment.getApplication())
    // Paper must be initialised before its default book can be destroyed.
    Paper.book().destroy()
    HomeFragment.imageUris.clear()
    UserMessagingPlatform.setConsentFormAvailableForTesting(false)
    UserMessagingPlatform.setCanRequestAdsForTesting(true)
    // FileProvider keeps a static cache of path strategies. Left in place, it would map Uris to
    // the previous test's storage folder.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
}

/** Lets work on other threads come back through the main looper, 20 ms at a time, until [done] holds (at most 5 s). */
fun waitUntil(done: () -> Boolean) {
    // 250 rounds of 20 ms is a 5 s cap. The loop does not fail if done never holds, so the caller
    // must assert afterwards.
    repeat(250) {
        if (!done()) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }
}
