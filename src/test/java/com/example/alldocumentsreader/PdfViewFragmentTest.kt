package com.example.alldocumentsreader

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.fragments.PdfFragment
import com.example.alldocumentsreader.fragments.PdfViewFragment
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PdfViewFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var pdf: File

    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    private fun current() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private fun <T : View> view(id: Int): T = current().requireView().findViewById(id)

    /** Opens the first PDF and waits for its PDFView to report that pdfium cannot load here. */
    private fun openFromPdfList() {
        val toasts = ShadowToast.shownToastCount()
        view<RecyclerView>(R.id.recylerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        repeat(100) {
            if (ShadowToast.shownToastCount() == toasts) {
                Thread.sleep(20)
                idle()
            }
        }
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    private fun favIcon() = shadowOf(view<ImageView>(R.id.favoriteFile).drawable).createdFromResId

    @Before
    fun setUp() {
        resetAppState()
        setStorageAccess(true)
        pdf = storageFile("Download/report.pdf", "%PDF-1.4".toByteArray())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.pdfFiles).performClick()
        idle()
        openFromPdfList()
    }

    @Test
    fun opensFromPdfListWithTitle() {
        assertTrue(current() is PdfViewFragment)
        assertEquals("report.pdf", view<TextView>(R.id.pdfTitle).text.toString())
    }

    @Test
    fun favouriteTogglesBothWaysAndIsShownOnReopening() {
        assertEquals(R.drawable.bookmark_icon, favIcon())
        view<View>(R.id.favoriteFile).performClick()
        assertTrue(PaperUtils.isFavourite(pdf.path))
        assertEquals(R.drawable.ic_fav_red, favIcon())

        view<View>(R.id.btnBack).performClick()
        idle()
        assertTrue(current() is PdfFragment)
        openFromPdfList()
        assertEquals(R.drawable.ic_fav_red, favIcon())
        view<View>(R.id.favoriteFile).performClick()
        assertFalse(PaperUtils.isFavourite(pdf.path))
        assertEquals(R.drawable.bookmark_icon, favIcon())
    }

    @Test
    fun optionsMenuShowsDetailsAndShares() {
        view<View>(R.id.optionView).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertEquals(2, menu.size())
        menu.performIdentifierAction(R.id.details, 0)
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("report.pdf", sheet.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals(pdf.path, sheet.findViewById<TextView>(R.id.pathTextView).text.toString())

        menu.performIdentifierAction(R.id.share, 0)
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("report.pdf"))
    }
}
