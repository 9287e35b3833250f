/*
 * Robolectric tests of the three-dots menu on list rows. setUp creates report.pdf and report.docx,
 * each 2048 bytes with the same modification time, then favorites the docx and marks the pdf as
 * recent. eachList visits the Word, PDF and favorites tiles and then the recent tab. For each one
 * it hands the check the file that list is expected to show, the date text and the size text. The
 * two tests pick Details or Share on that row and assert the details sheet's fields or the chooser
 * intent.
 */
package com.example.alldocumentsreader.lists

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.example.alldocumentsreader.MainActivity
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.resetAppState
import com.example.alldocumentsreader.storageFile
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RowMenuTest {
    /**
     * A fixed timestamp in milliseconds, so the expected date strings come out the same on every
     * run; they are formatted in the default locale and time zone.
     */
    private val time = 1_700_000_000_000L
    private lateinit var pdf: File
    private lateinit var docx: File

    @Before
    fun setUp() {
        resetAppState()
        pdf = storageFile("Download/report.pdf", ByteArray(2048))
        docx = storageFile("Download/report.docx", ByteArray(2048))
        pdf.setLastModified(time)
        docx.setLastModified(time)
        // The favorites list depends on this call to show the docx, and the recent tab depends on
        // the next call to show the pdf.
        PaperUtils.toggleFavorite(docx.absolutePath)
        PaperUtils.addRecent(pdf.absolutePath)
    }

    private fun date(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** Each list with its row's file and the date and size its details sheet shows. */
    private fun eachList(check: (MainActivity, File, String, String) -> Unit) {
        val main = startMain()
        val shown = date("dd/MM/yyyy HH:mm:ss")
        for (tile in listOf(R.id.wordFiles, R.id.pdfFiles, R.id.favoriteFiles)) {
            main.tap(tile)
            val file = if (tile == R.id.pdfFiles) pdf else docx
            // The same 2048 bytes show as "2.00 KB" (2048 / 1024) in most lists but as "2.05 kB"
            // (2048 / 1000, rounded) in favorites.
            check(main, file, shown, if (tile == R.id.favoriteFiles) "2.05 kB" else "2.00 KB")
            // Returns to the home screen so the next tile can be tapped.
            main.back()
        }
        main.openTab(R.id.action_recent)
        // The recent tab formats the date with a different pattern from the other lists.
        check(main, pdf, date("yyyy-MM-dd HH:mm:ss"), "2.00 KB")
    }

    @Test
    fun detailsShowTitleDateSizeAndPathInEveryList() = eachList { main, file, date, size ->
        main.pick(file.name, R.id.details)
        val sheet = ShadowDialog.getLatestDialog()
        val fields = listOf(R.id.titleTextView, R.id.dateTextView, R.id.sizeTextView, R.id.pathTextView)
            .map { sheet.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf(file.name, date, size, file.absolutePath), fields)
        sheet.dismiss()
    }

    @Test
    fun shareOffersTheFileThroughAChooserInEveryList() = eachList { main, file, _, _ ->
        main.pick(file.name, R.id.share)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The expected shape is the FileProvider authority, then "external", then the path under
        // storage. For example, Download/report.pdf becomes .../external/Download/report.pdf.
        val uri = "content://com.example.alldocumentsreader.FileProvider/external/Download/${file.name}"
        assertEquals(Uri.parse(uri), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }
}
