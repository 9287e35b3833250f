// Stands in for pdfium's native library behind PDFView (com.shockwave.pdfium.PdfiumCore), which
// cannot load on the host: the document that PDFView hands over is opened and its pages are drawn
// with PDFBox, on a white page. Only the members that PDFView reaches.
package com.example.alldocumentsreader.host

import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import com.shockwave.pdfium.PdfiumCore
import com.shockwave.pdfium.util.Size
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.FileInputStream
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(PdfiumCore::class)
class ShadowPdfiumCore {

    private val documents = mutableMapOf<Long, PDDocument>()
    private val pages = mutableMapOf<Long, Pair<Long, Int>>()
    private var lastHandle = 0L

    companion object {
        // The JVM's FileDescriptor has no Android "descriptor" field: the number handed on is a key.
        private val descriptors = mutableMapOf<Int, ParcelFileDescriptor>()

        @JvmStatic
        @Implementation
        protected fun getNumFd(fd: ParcelFileDescriptor): Int = synchronized(descriptors) {
            val key = descriptors.size + 1
            descriptors[key] = fd
            key
        }
    }

    @Implementation
    protected fun nativeOpenDocument(fd: Int, password: String?): Long {
        val descriptor = synchronized(descriptors) { descriptors.remove(fd)!! }
        // The stream is left open: the descriptor belongs to PDFView, which closes it.
        val bytes = FileInputStream(descriptor.fileDescriptor).readBytes()
        documents[++lastHandle] = Loader.loadPDF(bytes, password ?: "")
        return lastHandle
    }

    @Implementation
    protected fun nativeGetPageCount(docPtr: Long): Int = documents.getValue(docPtr).numberOfPages

    @Implementation
    protected fun nativeGetPageSizeByIndex(docPtr: Long, pageIndex: Int, dpi: Int): Size {
        val box = documents.getValue(docPtr).getPage(pageIndex).cropBox
        return Size((box.width * dpi / 72).toInt(), (box.height * dpi / 72).toInt())
    }

    @Implementation
    protected fun nativeLoadPage(docPtr: Long, pageIndex: Int): Long {
        pages[++lastHandle] = docPtr to pageIndex
        return lastHandle
    }

    /** Draws the part of the page that [bitmap] holds: the page's top-left falls at (startX, startY), its whole size is sizeX by sizeY. */
    @Implementation
    protected fun nativeRenderPageBitmap(
        pagePtr: Long, bitmap: Bitmap, dpi: Int,
        startX: Int, startY: Int, sizeX: Int, sizeY: Int, annotations: Boolean
    ) {
        // The annotations flag is ignored: PDFBox draws the page's annotations either way, while
        // pdfium draws them only when the flag is set.
        val (docPtr, pageIndex) = pages.getValue(pagePtr)
        val document = documents.getValue(docPtr)
        val box = document.getPage(pageIndex).cropBox
        val image = BufferedImage(bitmap.width, bitmap.height, BufferedImage.TYPE_INT_ARGB)
        val graphics = image.createGraphics()
        graphics.background = Color.WHITE
        graphics.clearRect(0, 0, bitmap.width, bitmap.height)
        graphics.translate(startX, startY)
        PDFRenderer(document).renderPageToGraphics(pageIndex, graphics, sizeX / box.width, sizeY / box.height)
        graphics.dispose()
        val pixels = image.getRGB(0, 0, bitmap.width, bitmap.height, null, 0, bitmap.width)
        bitmap.setPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    }

    @Implementation
    protected fun nativeGetDocumentMetaText(docPtr: Long, tag: String): String =
        documents.getValue(docPtr).documentInformation.getCustomMetadataValue(tag) ?: ""

    /** The stand-in reads no outline: no bookmarks. */
    @Implementation
    protected fun nativeGetFirstChildBookmark(docPtr: Long, bookmarkPtr: Long?): Long? = null

    /** The stand-in reads no link annotations: no links. */
    @Implementation
    protected fun nativeGetPageLinks(pagePtr: Long): LongArray = LongArray(0)

    @Implementation
    protected fun nativeClosePage(pagePtr: Long) {
        pages.remove(pagePtr)
    }

    @Implementation
    protected fun nativeCloseDocument(docPtr: Long) {
        documents.remove(docPtr)?.close()
    }
}
