package com.example.alldocumentsreader

import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.alldocumentsreader.databinding.ActivityAllFilesViewBinding
import org.apache.poi.extractor.ExtractorFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Shows a non-PDF document (doc, docx, xls, xlsx, ppt, pptx, txt) as its text: plain text is read
 * directly, office files through Apache POI. Opened with the Docx extra, it also offers to convert
 * the document into a PDF in the "Document Viewer" folder.
 */
class AllFilesViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAllFilesViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllFilesViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing "path1" extra becomes an empty path rather than null, so a File can still be
        // built and any failure surfaces in the read below.
        val file = File(intent.getStringExtra("path1") ?: "")
        binding.pdfTitle.text = intent.getStringExtra("title") ?: file.name
        binding.btnBack.setOnClickListener { onBackPressed() }

        // Any read failure, such as an unreadable file or a format POI cannot parse, shows the
        // error string instead of crashing. That same string is what the convert button would then
        // write to the PDF.
        val text = try {
            readText(file)
        } catch (e: Exception) {
            e.printStackTrace()
            getString(R.string.error_occured)
        }
        binding.textView.text = text

        if (intent.getBooleanExtra("Docx", false)) {
            binding.txtPdfConverter.visibility = View.VISIBLE
            binding.txtPdfConverter.setOnClickListener { convertToPdf(file, text) }
        }
    }

    private fun readText(file: File): String {
        if (file.extension.equals("txt", ignoreCase = true)) {
            return file.readText()
        }
        // use closes the extractor even when getting the text throws.
        return ExtractorFactory.createExtractor(file).use { it.text }
    }

    /**
     * Writes the text, wrapped to the page width, into "<name>.pdf" in "Document Viewer" at the
     * root of external storage, A4 pages, and has the new file scanned.
     */
    private fun convertToPdf(file: File, text: String) {
        val root = File(Environment.getExternalStorageDirectory(), "Document Viewer")
        if (!root.exists()) {
            root.mkdirs()
        }
        val pdfFile = File(root, file.nameWithoutExtension + ".pdf")
        val paint = Paint()
        paint.textSize = TEXT_SIZE
        // Usable width is 595 - 2 * 40 = 515 points.
        val lines = wrap(text, paint, PAGE_WIDTH - 2 * MARGIN)
        // (842 - 80) / 16 = 47.625, truncated to 47 lines per page.
        val linesPerPage = ((PAGE_HEIGHT - 2 * MARGIN) / LINE_HEIGHT).toInt()

        val pdfDocument = PdfDocument()
        try {
            // wrap returns at least one line even for empty text, so the document always gets at
            // least one page. Page numbers start at 0.
            lines.chunked(linesPerPage).forEachIndexed { index, pageLines ->
                val pageInfo = PdfDocument.PageInfo.Builder(PAGE_WIDTH.toInt(), PAGE_HEIGHT.toInt(), index).create()
                val page = pdfDocument.startPage(pageInfo)
                pageLines.forEachIndexed { line, lineText ->
                    page.canvas.drawText(lineText, MARGIN, MARGIN + (line + 1) * LINE_HEIGHT, paint)
                }
                pdfDocument.finishPage(page)
            }
            // The file is written only after every page is finished. FileOutputStream replaces an
            // existing PDF of the same name.
            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }
            MediaScannerConnection.scanFile(applicationContext, arrayOf(pdfFile.absolutePath), null, null)
            Toast.makeText(this, "PDF saved to: ${pdfFile.absolutePath}", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        } finally {
            // Runs on failure too, so the document's pages are released either way.
            pdfDocument.close()
        }
    }

    // Breaks each paragraph into lines at spaces so that each line fits the width.
    private fun wrap(text: String, paint: Paint, width: Float): List<String> {
        val lines = mutableListOf<String>()
        for (paragraph in text.lines()) {
            var line = ""
            for (word in paragraph.split(" ")) {
                val candidate = if (line.isEmpty()) word else "$line $word"
                // The isNotEmpty check gives a single word wider than the width a line of its own,
                // unbroken, instead of pushing an empty line.
                if (line.isNotEmpty() && paint.measureText(candidate) > width) {
                    lines.add(line)
                    line = word
                } else {
                    line = candidate
                }
            }
            // An empty paragraph still adds an empty line, so blank lines in the source stay
            // blank.
            lines.add(line)
        }
        return lines
    }

    companion object {
        // A4 in points.
        const val PAGE_WIDTH = 595f
        const val PAGE_HEIGHT = 842f
        const val MARGIN = 40f
        const val TEXT_SIZE = 12f
        const val LINE_HEIGHT = 16f
    }
}
