// Stands in for android.graphics.pdf.PdfDocument's native (Skia) PDF writer, which Robolectric does
// not have: pages record what is drawn on their canvas (drawPaint, drawBitmap, drawText) and
// writeTo writes a real PDF with PDFBox, one page per page started, 1 px = 1 pt.
package com.example.alldocumentsreader.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfDocument::class)
class ShadowPdfDocument {

    @RealObject
    private lateinit var realDocument: PdfDocument

    private val pages = mutableListOf<PageCanvas>()
    private var currentPage: PdfDocument.Page? = null
    private var closed = false

    @Implementation
    protected fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        check(!closed) { "document is closed!" }
        check(currentPage == null) { "Current page not finished!" }
        val canvas = PageCanvas(pageInfo.pageWidth, pageInfo.pageHeight)
        val page = ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, canvas),
            ClassParameter.from(PdfDocument.PageInfo::class.java, pageInfo)
        )
        currentPage = page
        return page
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        check(!closed) { "document is closed!" }
        check(page === currentPage) { "invalid page" }
        pages.add(page.canvas as PageCanvas)
        ReflectionHelpers.getField<MutableList<PdfDocument.PageInfo>>(realDocument, "mPages")
            .add(page.info)
        ReflectionHelpers.setField(page, "mCanvas", null)
        currentPage = null
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        check(!closed) { "document is closed!" }
        check(currentPage == null) { "Current page not finished!" }
        val bytes = ByteArrayOutputStream()
        PDDocument().use { document ->
            val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
            for (canvas in pages) {
                val page = PDPage(PDRectangle(canvas.pageWidth.toFloat(), canvas.pageHeight.toFloat()))
                document.addPage(page)
                PDPageContentStream(document, page).use { stream ->
                    for (op in canvas.ops) op(document, stream, font)
                }
            }
            document.save(bytes)
        }
        // Like the native writer, the stream is written to but not closed.
        out.write(bytes.toByteArray())
        out.flush()
    }

    @Implementation
    protected fun close() {
        check(currentPage == null) { "Current page not finished!" }
        if (!closed) {
            // The real close releases the guard only with a native document, which is never made.
            val guard = ReflectionHelpers.getField<Any>(realDocument, "mCloseGuard")
            ReflectionHelpers.callInstanceMethod<Any>(guard, "close")
        }
        closed = true
    }

    /** A page's canvas: records the calls the app makes, to be replayed into PDFBox. */
    class PageCanvas(val pageWidth: Int, val pageHeight: Int) : Canvas() {

        /**
         * Only drawPaint, drawBitmap and drawText are recorded. Any other drawing on this canvas
         * never reaches the written PDF, unlike the real PdfDocument, which keeps everything drawn
         * on the page canvas.
         */
        val ops = mutableListOf<(PDDocument, PDPageContentStream, PDType1Font) -> Unit>()

        override fun drawPaint(paint: Paint) {
            val color = paint.color
            ops.add { _, stream, _ ->
                setColor(stream, color)
                stream.addRect(0f, 0f, pageWidth.toFloat(), pageHeight.toFloat())
                stream.fill()
            }
        }

        /**
         * The bitmap is placed at its pixel size at (left, top). Paint, canvas transforms and
         * clipping are ignored, whereas the real writer applies them.
         */
        override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
            // The pixels are copied now: the app recycles the bitmap before writeTo.
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            ops.add { document, stream, _ ->
                val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
                image.setRGB(0, 0, width, height, pixels, 0, width)
                val xObject = LosslessFactory.createFromImage(document, image)
                val bottom = pageHeight - top - height
                stream.drawImage(xObject, left, bottom, width.toFloat(), height.toFloat())
            }
        }

        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            val color = paint.color
            val size = paint.textSize
            // Always uses Helvetica at the paint's size and ignores typeface, alignment and canvas
            // transforms, which the real writer honours.
            ops.add { _, stream, font ->
                setColor(stream, color)
                stream.beginText()
                stream.setFont(font, size)
                stream.newLineAtOffset(x, pageHeight - y)
                stream.showText(encodable(font, text))
                stream.endText()
            }
        }

        /**
         * Only the red, green and blue channels are passed on, so alpha is dropped and translucent
         * colours come out opaque, unlike the real PdfDocument.
         */
        private fun setColor(stream: PDPageContentStream, color: Int) {
            stream.setNonStrokingColor(
                (color shr 16 and 0xff) / 255f,
                (color shr 8 and 0xff) / 255f,
                (color and 0xff) / 255f
            )
        }

        // The standard 14 font encodes WinAnsi only: other characters become '?'.
        private fun encodable(font: PDType1Font, text: String): String = buildString {
            text.codePoints().forEach { codePoint ->
                val s = String(Character.toChars(codePoint))
                append(if (runCatching { font.encode(s) }.isSuccess) s else "?")
            }
        }
    }
}
