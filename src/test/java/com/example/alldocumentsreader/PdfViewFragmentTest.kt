/*
 * Checks the in-app PDF viewer reached from the PDF category tile. It covers a real two-page PDF
 * built in memory with PDFBox and drawn with its text in the right place, an invalid file that
 * gives an error toast, the favourite star, and the options menu. setUp writes the document to
 * Download/report.pdf before MainActivity starts, then taps the PDF tile, so each test begins on
 * that list with the file in its first row. The PDFView renders on its own threads, so the helpers
 * poll the main looper until results arrive instead of idling it once.
 */
package com.example.alldocumentsreader

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.fragments.PdfFragment
import com.example.alldocumentsreader.fragments.PdfViewFragment
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.model.PagePart
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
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
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PdfViewFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var pdf: File

    /**
     * Advances the main looper's clock by 100 ms and runs whatever falls due, including posts
     * delayed within that window.
     */
    private fun idle() = ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

    private fun current() = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!

    private fun <T : View> view(id: Int): T = current().requireView().findViewById(id)

    /** The parts of pages that the PDFView has rendered so far. */
    private fun renderedParts(): List<PagePart> {
        // cacheManager and getPageParts are private members of PDFView's internals, reached by
        // reflection, so this helper depends on those names staying the same.
        val cache = ReflectionHelpers.getField<Any>(view<PDFView>(R.id.pdfView), "cacheManager")
        return ReflectionHelpers.callInstanceMethod(cache, "getPageParts")
    }

    /** Opens the first PDF and waits until its PDFView has rendered parts of it, or has reported an error. */
    private fun openFromPdfList() {
        // Counted before the click, so a toast from an earlier step is not taken as this file's
        // error.
        val toasts = ShadowToast.shownToastCount()
        view<RecyclerView>(R.id.recylerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Either outcome ends the wait; waitUntil gives up after 250 rounds of about 20 ms, so the
        // assertions that follow decide the result.
        waitUntil { renderedParts().isNotEmpty() || ShadowToast.shownToastCount() > toasts }
    }

    /**
     * createdFromResId is the resource the star's drawable was loaded from, which tells the filled
     * and outline icons apart.
     */
    private fun favIcon() = shadowOf(view<ImageView>(R.id.favoriteFile).drawable).createdFromResId

    /** A letter-size PDF of two pages, each with a line of text near its top-left corner. */
    private fun twoPagePdf(): ByteArray = PDDocument().use { document ->
        for (text in listOf("Quarterly report", "Page two")) {
            // LETTER is 612 × 792 points, the size the ink check scales pixel positions to.
            val page = PDPage(PDRectangle.LETTER)
            document.addPage(page)
            PDPageContentStream(document, page).use {
                it.beginText()
                it.setFont(PDType1Font(Standard14Fonts.FontName.HELVETICA), 24f)
                // PDF y runs upward, so 700 pt from the bottom puts the baseline 792 − 700 = 92 pt
                // from the top, as the ink check expects.
                it.newLineAtOffset(72f, 700f)
                it.showText(text)
                it.endText()
            }
        }
        // The document is saved while still open, before use closes it.
        ByteArrayOutputStream().also { document.save(it) }.toByteArray()
    }

    @Before
    fun setUp() {
        resetAppState()
        setStorageAccess(true)
        // Written before the activity starts, so the PDF list already includes it.
        pdf = storageFile("Download/report.pdf", twoPagePdf())
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.pdfFiles).performClick()
        idle()
    }

    @Test
    fun opensFromPdfListWithTitleAndPages() {
        openFromPdfList()
        assertTrue(current() is PdfViewFragment)
        assertEquals("report.pdf", view<TextView>(R.id.pdfTitle).text.toString())
        // pageCount comes from the document the PDFView loaded, so 2 shows the bytes were parsed.
        assertEquals(2, view<PDFView>(R.id.pdfView).pageCount)
        assertEquals(0, ShadowToast.shownToastCount())

        // Once the whole first page is rendered, its ink lies where its line of text is (72 pt from the
        // left, 92 pt down to the baseline of 24 pt Helvetica on a 612 x 792 pt page); the rest is white.
        val firstPage = { renderedParts().filter { it.page == 0 } }
        // pageRelativeBounds are fractions of the page, so parts that together cover page 0
        // without overlap sum to 1.0.
        val covered = { firstPage().sumOf { it.pageRelativeBounds.run { width() * height() }.toDouble() } }
        // Parts keep arriving after the first one, so the pixel check waits until almost the whole
        // page is covered.
        waitUntil { covered() >= 0.99 }
        assertEquals(1.0, covered(), 0.01)
        var ink = 0
        for (part in firstPage()) {
            val bitmap = part.renderedBitmap
            val bounds = part.pageRelativeBounds
            for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
                // A pixel whose red channel is 128 or more counts as paper; only darker pixels
                // count as ink.
                if (Color.red(bitmap.getPixel(x, y)) >= 128) continue
                ink++
                val pageX = (bounds.left + bounds.width() * x / bitmap.width) * 612
                val pageY = (bounds.top + bounds.height() * y / bitmap.height) * 792
                // The 65..300 by 65..105 pt window surrounds the line, which starts at x 72 pt
                // with 24 pt glyphs above the 92 pt baseline, and leaves a few points of slack.
                assertTrue("ink at $pageX, $pageY", pageX in 65f..300f && pageY in 65f..105f)
            }
        }
        // Without this, a blank page would pass the loop above.
        assertTrue(ink > 0)
    }

    @Test
    fun fileThatIsNotPdfGivesErrorToast() {
        // Overwrites the file from setUp, so the viewer gets a file with a .pdf name but no PDF
        // content.
        pdf.writeBytes("not a PDF".toByteArray())
        openFromPdfList()
        assertTrue(current() is PdfViewFragment)
        assertEquals(0, view<PDFView>(R.id.pdfView).pageCount)
        // Exactly one toast, the load error.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun favouriteTogglesBothWaysAndIsShownOnReopening() {
        openFromPdfList()
        // Starts unstarred, because resetAppState destroys Paper's stored data.
        assertEquals(R.drawable.bookmark_icon, favIcon())
        view<View>(R.id.favoriteFile).performClick()
        // Checked right after the click with no idle, so the store is updated synchronously.
        assertTrue(PaperUtils.isFavourite(pdf.path))
        assertEquals(R.drawable.ic_fav_red, favIcon())

        // Back returns to the PDF list, and reopening builds a new viewer that must read the
        // starred state from the store.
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
        openFromPdfList()
        view<View>(R.id.optionView).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // The popup holds just two items: details and share.
        assertEquals(2, menu.size())
        menu.performIdentifierAction(R.id.details, 0)
        // Details opens as a dialog whose title and path fields show the file's name and full
        // path.
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("report.pdf", sheet.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals(pdf.path, sheet.findViewById<TextView>(R.id.pathTextView).text.toString())

        menu.performIdentifierAction(R.id.share, 0)
        // The share intent is wrapped in a chooser; the inner ACTION_SEND carries a stream URI
        // that ends in the file's name.
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM).toString().endsWith("report.pdf"))
    }
}
