// The app's start on its host: Robolectric stands in for the device. Like a launcher, it starts the
// manifest's launcher activity (with the host's stand-ins registered by HostApplication), lets the
// splash run past its 8 s, opens the screen that the splash starts, prints what that screen shows
// and saves a PNG of it to target/screen.png. Storage access is granted unless -Dstorage=denied.
// Run it with the README's start command; the test run leaves it out.
package com.example.alldocumentsreader.host

import android.app.Activity
import android.app.AppOpsManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // All-files access, as the user grants or refuses it in the device's settings.
        val mode = if (System.getProperty("storage") == "denied") AppOpsManager.MODE_ERRORED else AppOpsManager.MODE_ALLOWED
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(launchIntent)
        println("Started ${splash.javaClass.simpleName}")

        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
        val next = shadowOf(splash).nextStartedActivity ?: error("the splash started no screen")
        val screen = start(next)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        println("Screen reached: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${png.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: android.content.Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
