/*
 * Robolectric checks for AllFilesViewActivity. They cover opening from the Home lists, showing the
 * text of each supported type, reporting an unreadable file and converting a docx to PDF. Files
 * are built in memory with Apache POI and written to emulated storage with storageFile. The viewer
 * is started either from the intent a list click produced or from a hand-built intent with the
 * same extras. PDFBox reads the converted output back to check its pages and text.
 */
package com.example.alldocumentsreader

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.hslf.usermodel.HSLFSlideShow
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Workbook
import org.apache.poi.xslf.usermodel.XMLSlideShow
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AllFilesViewActivityTest {
    @Before
    fun setUp() {
        // Storage access is granted after the reset so the Home lists can find the stored files.
        resetAppState()
        setStorageAccess(true)
    }

    /**
     * Runs the writer on a fresh in-memory stream and returns the bytes it wrote.
     */
    private fun bytes(write: (ByteArrayOutputStream) -> Unit) = ByteArrayOutputStream().also(write).toByteArray()

    /**
     * One paragraph per argument, each holding a single run.
     */
    private fun docx(vararg paragraphs: String) = bytes { out ->
        XWPFDocument().apply { paragraphs.forEach { createParagraph().createRun().setText(it) } }.write(out)
    }

    /**
     * Puts the text in the first cell of sheet "S"; it works for both HSSF (.xls) and XSSF (.xlsx)
     * because both implement Workbook.
     */
    private fun sheet(book: Workbook, text: String) = bytes { out ->
        book.apply { createSheet("S").createRow(0).createCell(0).setCellValue(text) }.write(out)
    }

    /** Opens the first row of the list behind the Home button, as the user does. */
    private fun openFromHome(button: Int): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The 100 ms idle lets the list fill before its first row is clicked; a missing row fails
        // at the !! below.
        main.findViewById<View>(button).performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val list = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .requireView().findViewById<RecyclerView>(R.id.recylerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Returns the intent the click started, without launching it, so the caller can inspect it
        // or start the viewer itself.
        return shadowOf(main).nextStartedActivity
    }

    private fun viewer(intent: Intent) = Robolectric.buildActivity(AllFilesViewActivity::class.java, intent).setup().get()

    private fun text(activity: AllFilesViewActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun opensSpreadsheetFromExcelList() {
        storageFile("Download/budget.xlsx", sheet(XSSFWorkbook(), "Total rent"))
        val intent = openFromHome(R.id.excelFiles)
        // Checks the component, so the click must have gone to the document viewer.
        assertEquals(AllFilesViewActivity::class.java.name, intent.component!!.className)
        val viewer = viewer(intent)
        assertEquals("budget.xlsx", text(viewer, R.id.pdfTitle))
        assertTrue(text(viewer, R.id.textView).contains("Total rent"))
        // The back button must finish the viewer activity.
        viewer.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun showsEachTypesTextWithoutConverter() {
        // One file per format, and each file's text contains "words", so a single contains check
        // covers every type.
        val files = mapOf(
            "a.txt" to "plain words".toByteArray(),
            "b.docx" to docx("word words"),
            "c.xls" to sheet(HSSFWorkbook(), "old sheet words"),
            "d.pptx" to bytes { XMLSlideShow().apply { createSlide().createTextBox().text = "slide words" }.write(it) },
            "e.ppt" to bytes { HSLFSlideShow().apply { createSlide().createTextBox().text = "old slide words" }.write(it) }
        )
        for ((name, content) in files) {
            val file = storageFile("Documents/$name", content)
            // Hand-built with the same extra keys a list click sends.
            val viewer = viewer(Intent().putExtra("path1", file.path).putExtra("title", name)
                .putExtra("pdfDate", "01/01/2024 10:00:00").putExtra("pdfSize", "1.00 KB"))
            assertEquals(name, text(viewer, R.id.pdfTitle))
            assertTrue(name, text(viewer, R.id.textView).contains("words"))
            // None of these intents carries the Docx flag, and the converter button must stay
            // hidden.
            assertEquals(View.GONE, viewer.findViewById<View>(R.id.txtPdfConverter).visibility)
        }
    }

    @Test
    fun unreadableDocumentShowsError() {
        // These bytes are not a valid docx, so the viewer must show exactly the error_occured
        // string instead of text.
        val file = storageFile("Documents/broken.docx", "not a document".toByteArray())
        val viewer = viewer(Intent().putExtra("path1", file.path).putExtra("title", "broken.docx"))
        assertEquals(viewer.getString(R.string.error_occured), text(viewer, R.id.textView))
    }

    @Test
    fun convertsDocxFromWordToPdfListIntoDocumentViewer() {
        // 120 words in one paragraph, longer than a PDF line, plus 60 short paragraphs, to check
        // both wrapping and the flow onto a second page.
        val long = (1..120).joinToString(" ") { "word$it" }
        val lines = (1..60).map { "Line $it" }
        storageFile("Download/letter.docx", docx(long, *lines.toTypedArray()))
        val intent = openFromHome(R.id.btnWordToPdf)
        assertTrue(intent.getBooleanExtra("Docx", false))
        val viewer = viewer(intent)
        val convert = viewer.findViewById<View>(R.id.txtPdfConverter)
        assertEquals(View.VISIBLE, convert.visibility)

        convert.performClick()
        // The output goes into "Document Viewer" under external storage, named after the docx with
        // a .pdf ending.
        val pdf = File(Environment.getExternalStorageDirectory(), "Document Viewer/letter.pdf")
        assertEquals("PDF saved to: ${pdf.absolutePath}", ShadowToast.getTextOfLatestToast())
        Loader.loadPDF(pdf).use {
            // The long paragraph plus the 60 lines must fill exactly two pages.
            assertEquals(2, it.numberOfPages)
            val text = PDFTextStripper().getText(it).replace(Regex("\\s+"), " ")
            assertTrue(text.contains(long))
            assertTrue(text.contains("Line 1 Line 2"))
            assertTrue(text.contains("Line 59 Line 60"))
        }
    }
}
