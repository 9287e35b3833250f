/*
 * Checks the category lists opened from the home tiles. Each list shows exactly the documents with
 * its extensions from anywhere in storage, filters titles by case-insensitive substring, and shows
 * an empty state when nothing matches. categories maps each tile to the fragment class it must
 * open and the extensions it must list. The tests loop over that map and go back home after each
 * tile. The folder tile differs: it lists only the documents placed directly in Document Viewer.
 */
package com.example.alldocumentsreader.lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.DocAdopter
import com.example.alldocumentsreader.fragments.AllFilesFragment
import com.example.alldocumentsreader.fragments.ExelFragment
import com.example.alldocumentsreader.fragments.FolderFilesFragment
import com.example.alldocumentsreader.fragments.PdfFragment
import com.example.alldocumentsreader.fragments.PptFragment
import com.example.alldocumentsreader.fragments.TextFragment
import com.example.alldocumentsreader.fragments.WordFragment
import com.example.alldocumentsreader.resetAppState
import com.example.alldocumentsreader.storageFile
import com.example.alldocumentsreader.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryListsTest {
    /**
     * The allFiles entry is the union of the other five, and the first test builds its files from
     * that entry.
     */
    private val categories = mapOf(
        R.id.pdfFiles to (PdfFragment::class.java to listOf("pdf")),
        R.id.wordFiles to (WordFragment::class.java to listOf("doc", "docx")),
        R.id.excelFiles to (ExelFragment::class.java to listOf("xls", "xlsx")),
        R.id.pptFiles to (PptFragment::class.java to listOf("ppt", "pptx")),
        R.id.txtFiles to (TextFragment::class.java to listOf("txt")),
        R.id.allFiles to (AllFilesFragment::class.java to listOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt"))
    )

    @Before
    fun setUp() = resetAppState()

    @Test
    fun eachCategoryListsExactlyItsTypesAndSearchesTitlesIgnoringCase() {
        for (type in categories.getValue(R.id.allFiles).second) {
            storageFile("Download/Report.$type")
            // The same extensions in a second folder, so each list must gather files across
            // folders, and the zz names give the search something to exclude.
            storageFile("Music/zz.$type")
        }
        // A .png with a matching name must appear in no list, not even when searched for.
        storageFile("Download/Report.png")
        val main = startMain()
        for ((tile, category) in categories) {
            val (screen, types) = category
            val all = types.flatMap { listOf("Report.$it", "zz.$it") }.toSet()
            main.tap(tile)
            assertEquals(screen, main.screen().javaClass)
            assertEquals(View.GONE, main.view(R.id.txtNoDocFound).visibility)
            assertEquals(all, main.titles().toSet())
            // Mixed case still matches, so only the Report files remain.
            main.search("rEPORT")
            assertEquals(types.map { "Report.$it" }.toSet(), main.titles().toSet())
            // "Reports" is contained in no title, so the list empties.
            main.search("Reports")
            assertEquals(emptyList<String>(), main.titles())
            // Clearing the query brings back the full list.
            main.search("")
            assertEquals(all, main.titles().toSet())
            main.back()
        }
    }

    @Test
    fun listsWithNothingFoundShowTheEmptyStateImage() {
        // Only a picture exists, so every tile, including folder and favourites, must show the
        // empty state with no rows.
        storageFile("Document Viewer/photo.png")
        val main = startMain()
        for (tile in categories.keys + R.id.folderFiles + R.id.favoriteFiles) {
            main.tap(tile)
            assertEquals(View.VISIBLE, main.view(R.id.txtNoDocFound).visibility)
            assertEquals(0, main.rows().size)
            main.back()
        }
    }

    @Test
    fun homeSearchBoxOpensAllFiles() {
        val main = startMain()
        main.tap(R.id.searchText)
        assertTrue(main.screen() is AllFilesFragment)
    }

    @Test
    fun folderTileListsOnlyTheDocumentsInDocumentViewer() {
        // raw has no extension and sub/deep.pdf sits one level down; neither is expected, so the
        // folder list is not recursive and keeps only document types.
        for (path in listOf("conv.pdf", "notes.txt", "pic.png", "raw", "sub/deep.pdf")) storageFile("Document Viewer/$path")
        storageFile("Download/other.pdf")
        val main = startMain()
        main.tap(R.id.folderFiles)
        assertTrue(main.screen() is FolderFilesFragment)
        assertEquals(setOf("conv.pdf", "notes.txt"), main.titles().toSet())
        main.search("CONV")
        assertEquals(listOf("conv.pdf"), main.titles())
    }

    @Test
    fun listAdapterFilterShowsOnlyTheMatchingTitles() {
        storageFile("Download/Report.doc")
        storageFile("Download/zz.docx")
        val main = startMain()
        main.tap(R.id.wordFiles)
        ((main.view(R.id.recylerView) as RecyclerView).adapter as DocAdopter).filter.filter("rEPORT")
        // Waits until the list shrinks from its two rows.
        waitUntil { main.titles().size < 2 }
        assertEquals(listOf("Report.doc"), main.titles())
    }
}
