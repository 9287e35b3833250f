/*
 * Robolectric checks for ImageToPdfFragment. They cover picking images in its grid, naming and
 * writing the PDF, refusing bad names, camera permission denial, and leaving before the images
 * load. openGrid starts MainActivity, taps the image-to-PDF button on Home and waits until the
 * grid holds the expected number of images. tick, nameDialog and ok then drive the checkboxes, the
 * convert button and the name dialog, idling the main looper after each tap. Output is checked in
 * the "Document Viewer" folder.
 */
package com.example.alldocumentsreader

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.fragments.HomeFragment
import com.example.alldocumentsreader.fragments.ImageToPdfFragment
import com.example.alldocumentsreader.viewModel.DocViewModel
import org.apache.pdfbox.Loader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageToPdfFragmentTest {
    private lateinit var activity: MainActivity
    /**
     * A getter, so the path is worked out at each use rather than when the test object is built.
     */
    private val folder get() = File(Environment.getExternalStorageDirectory(), "Document Viewer")

    @Before
    fun setUp() {
        resetAppState()
        setStorageAccess(true)
    }

    /**
     * Runs every task already queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun image(path: String, format: Bitmap.CompressFormat) {
        val bytes = ByteArrayOutputStream()
        // A 40 by 60 bitmap at quality 90; PNG is lossless and ignores the quality value.
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(format, 90, bytes)
        storageFile(path, bytes.toByteArray())
    }

    private fun openGrid(images: Int): RecyclerView {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnImgToPdf).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is ImageToPdfFragment)
        val grid = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for at least the expected count, then the exact check below fails if extra images
        // turn up.
        waitUntil { (grid.adapter?.itemCount ?: 0) >= images }
        assertEquals(images, grid.adapter!!.itemCount)
        return grid
    }

    /**
     * The row must already be laid out; if it is not, the !! fails the test.
     */
    private fun box(grid: RecyclerView, position: Int) =
        grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.checkBox)

    private fun tick(grid: RecyclerView, position: Int) {
        box(grid, position).performClick()
        idle()
    }

    private fun button() = activity.findViewById<View>(R.id.btnPdfConverter)

    private fun nameDialog(): Dialog {
        button().performClick()
        idle()
        // The latest dialog is the name dialog that the convert button opened.
        return ShadowDialog.getLatestDialog()
    }

    private fun ok(dialog: Dialog, name: String) {
        dialog.findViewById<EditText>(R.id.txtName).setText(name)
        dialog.findViewById<View>(R.id.btnOK).performClick()
        idle()
    }

    @Test
    fun tickedImagesBecomeOnePdfPagePerImage() {
        image("Pictures/a.png", Bitmap.CompressFormat.PNG)
        image("DCIM/b.jpg", Bitmap.CompressFormat.JPEG)
        val grid = openGrid(2)
        // The convert button stays hidden until an image is ticked.
        assertEquals(View.GONE, button().visibility)
        tick(grid, 0)
        tick(grid, 1)
        assertEquals(View.VISIBLE, button().visibility)
        val dialog = nameDialog()
        ok(dialog, "scan")
        // One page per ticked image: two ticks give two pages.
        Loader.loadPDF(File(folder, "scan.pdf")).use { assertEquals(2, it.numberOfPages) }
        assertFalse(dialog.isShowing)
        // After a successful save the selection resets: shared imageUris empties, the button hides
        // and both boxes are unticked.
        assertTrue(HomeFragment.imageUris.isEmpty())
        assertEquals(View.GONE, button().visibility)
        assertFalse(box(grid, 0).isChecked || box(grid, 1).isChecked)
    }

    @Test
    fun emptyOrTakenNameIsRefusedAndUntickingTheLastImageHidesTheButton() {
        image("Pictures/a.png", Bitmap.CompressFormat.PNG)
        val taken = storageFile("Document Viewer/taken.pdf", "old".toByteArray())
        val grid = openGrid(1)
        tick(grid, 0)
        val dialog = nameDialog()
        // A name of only spaces is refused like an empty one, and the dialog stays open.
        ok(dialog, "  ")
        assertEquals("Name cannot be empty!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        ok(dialog, "taken")
        assertEquals("PDF file with the same name already exists!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // The existing file keeps its content and the folder holds nothing else, so neither
        // refused attempt wrote a file.
        assertEquals("old", taken.readText())
        assertEquals(listOf("taken.pdf"), folder.list()!!.toList())
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        // Unticking the only ticked image after Cancel must hide the button again.
        tick(grid, 0)
        assertEquals(View.GONE, button().visibility)
    }

    @Test
    fun cameraDeniedForGoodOffersTheSettings() {
        // No images are stored, so the grid is expected to be empty; only the camera button
        // matters here.
        openGrid(0)
        activity.findViewById<View>(R.id.btnCamera).performClick()
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // A denial with no rationale to show means "don't ask again", after which a dialog must
        // offer the settings page.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val settings = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(activity.getString(R.string.open_setting), settings.text.toString())
        settings.performClick()
        idle()
        // The dialog's positive button must open this app's details screen in Settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun leavingBeforeTheImagesArriveKeepsHomeShowing() {
        image("Pictures/a.png", Bitmap.CompressFormat.PNG)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnImgToPdf).performClick()
        // Creates the fragment at once without idling, so its image load has not finished yet.
        activity.supportFragmentManager.executePendingTransactions()
        val grid = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ImageToPdfFragment
        // Reflection reads the private docViewModel so its imagesLiveData can still be watched
        // after the fragment is gone.
        val images: LiveData<*> = (ImageToPdfFragment::class.java.getDeclaredField("docViewModel")
            .apply { isAccessible = true }.get(grid) as DocViewModel).imagesLiveData
        activity.onBackPressed()
        // The load completes after Back; one image arrives and Home must still be on screen, so a
        // late result does not change the screen.
        waitUntil { images.value != null }
        assertEquals(1, (images.value as List<*>).size)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is HomeFragment)
    }
}
