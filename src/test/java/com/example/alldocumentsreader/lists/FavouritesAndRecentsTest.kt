/*
 * Checks the favourite star on list rows and the Favourites and Recent lists built from it. A star
 * click toggles a path in the PaperUtils store, which the Favourites list reads when it is opened.
 * Opening a row from the All or Folder list records the file as recent, and the Recent tab lists
 * the latest opened first. resetAppState clears the store before each test, so every file starts
 * unstarred and no earlier opens show as recent.
 */
package com.example.alldocumentsreader.lists

import android.view.View
import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.fragments.AllFilesFragment
import com.example.alldocumentsreader.fragments.FavoriteFragment
import com.example.alldocumentsreader.fragments.RecentFragment
import com.example.alldocumentsreader.resetAppState
import com.example.alldocumentsreader.storageFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavouritesAndRecentsTest {
    /**
     * The icons a star is expected to show after each click.
     */
    private val on = R.drawable.ic_fav_red
    private val off = R.drawable.bookmark_icon

    @Before
    fun setUp() = resetAppState()

    @Test
    fun starsTurnOnAndOffAndFavouritesListTheStarredFiles() {
        val pdf = storageFile("Download/a.pdf")
        val docx = storageFile("Download/b.docx")
        val main = startMain()
        for ((tile, file) in listOf(R.id.pdfFiles to pdf, R.id.wordFiles to docx)) {
            main.tap(tile)
            // Three clicks give on, off, on, so the file ends up starred.
            assertEquals(listOf(on, off, on), List(3) { main.star(file.name) })
            assertTrue(PaperUtils.isFavourite(file.absolutePath))
            main.back()
        }
        main.tap(R.id.favoriteFiles)
        assertTrue(main.screen() is FavoriteFragment)
        assertEquals(setOf("a.pdf", "b.docx"), main.titles().toSet())
        // Unstarring from the Favourites list updates the store at once; the list is checked again
        // after it is reopened.
        assertEquals(off, main.star("a.pdf"))
        assertFalse(PaperUtils.isFavourite(pdf.absolutePath))
        main.back()
        main.tap(R.id.favoriteFiles)
        assertEquals(listOf("b.docx"), main.titles())
    }

    @Test
    fun openedDocumentsAreListedInTheRecentTab() {
        val txt = storageFile("Download/notes.txt")
        val xlsx = storageFile("Document Viewer/sheet.xlsx")
        val main = startMain()
        for ((tile, file) in listOf(R.id.allFiles to txt, R.id.folderFiles to xlsx)) {
            main.tap(tile)
            // Opening a row starts the viewer activity with the file's path, and that open is what
            // the Recent tab lists later.
            main.row(file.name).performClick()
            val opened = shadowOf(main).nextStartedActivity
            assertEquals(AllFilesViewActivity::class.java.name, opened.component!!.className)
            assertEquals(file.absolutePath, opened.getStringExtra("path1"))
            main.back()
        }
        main.openTab(R.id.action_recent)
        assertTrue(main.screen() is RecentFragment)
        // The file opened later comes first.
        assertEquals(listOf("sheet.xlsx", "notes.txt"), main.titles())
        main.search("NOTES")
        assertEquals(listOf("notes.txt"), main.titles())
        // notes.pdf is not contained in any title, so nothing matches.
        main.search("notes.pdf")
        assertEquals(emptyList<String>(), main.titles())
        main.search("")
        assertEquals(listOf("sheet.xlsx", "notes.txt"), main.titles())
        // Stars on the Recent list write to the same favourites store.
        assertEquals(on, main.star("sheet.xlsx"))
        assertTrue(PaperUtils.isFavourite(xlsx.absolutePath))
        assertEquals(off, main.star("sheet.xlsx"))
        assertFalse(PaperUtils.isFavourite(xlsx.absolutePath))
    }

    @Test
    fun recentTabWithNothingOpenedOffersViewFiles() {
        val main = startMain()
        main.openTab(R.id.action_recent)
        // With nothing opened, the Recent tab shows a layout whose view-files button leads to the
        // All Files list.
        assertEquals(View.VISIBLE, main.view(R.id.constraintLayout).visibility)
        main.tap(R.id.viewFiles)
        assertTrue(main.screen() is AllFilesFragment)
    }
}
