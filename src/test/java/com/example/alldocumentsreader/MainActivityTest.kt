/*
 * Drives MainActivity under Robolectric through its bottom tabs, the Files browser and the
 * document openers, and checks which fragment fills R.id.fragment_container after each step. setUp
 * clears shared app state and grants all-files access. Each test then creates its files under
 * external storage before calling start(), so the activity sees them when it first lists them.
 * Clicks and back presses only queue work on the paused main looper, so every helper that acts
 * also idles the looper before the test reads the screen.
 */
package com.example.alldocumentsreader

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.adopters.FileFolderAdapter
import com.example.alldocumentsreader.fragments.FilesFragment
import com.example.alldocumentsreader.fragments.HomeFragment
import com.example.alldocumentsreader.fragments.PdfViewFragment
import com.example.alldocumentsreader.fragments.RecentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Assigned only by start(), so a test that uses it before calling start() fails on the
     * uninitialized lateinit.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Runs before access is granted, so no stored list, image selection or consent switch left
        // by an earlier test leaks into this one.
        resetAppState()
        setStorageAccess(true)
    }

    private fun start() {
        // setup() takes the activity through create, start and resume, so its first fragment is
        // already in the container when this returns.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Runs every task already queued on the main looper; fragment transactions and click handlers
     * take effect only once this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Null when no fragment is attached to the container.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    private fun tab(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * Sorted, so the assertion does not depend on the order in which the adapter lists folders and
     * files.
     */
    private fun listed(): List<String> =
        (activity.findViewById<RecyclerView>(R.id.recylerView).adapter as FileFolderAdapter).data.map { it.name }.sorted()

    private fun open(name: String) {
        val list = activity.findViewById<RecyclerView>(R.id.recylerView)
        // The name must be listed; indexOfFirst gives -1 otherwise, no view holder exists, and the
        // !! below fails the test.
        val position = (list.adapter as FileFolderAdapter).data.indexOfFirst { it.name == name }
        // Scrolling and idling lay out the row first, because a RecyclerView has view holders only
        // for rows on screen.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun back() {
        activity.onBackPressed()
        idle()
    }

    @Test
    fun bottomNavigationSwapsTheTabs() {
        start()
        assertTrue(current() is HomeFragment)
        tab(R.id.action_files)
        assertTrue(current() is FilesFragment)
        tab(R.id.action_recent)
        assertTrue(current() is RecentFragment)
        tab(R.id.action_home)
        assertTrue(current() is HomeFragment)
    }

    @Test
    fun filesTabListsFoldersAndDocumentsAndBackWalksUpToTheRoot() {
        // Ten files at the root: the eight with document extensions are expected in the list, and
        // i.png and j.mp3 are expected to be left out.
        for (name in listOf("a.pdf", "b.doc", "c.docx", "d.txt", "e.ppt", "f.pptx", "g.xls", "h.xlsx", "i.png", "j.mp3")) {
            storageFile(name)
        }
        storageFile("Download/k.pdf")
        // Empty holds only an image, so it appears as a folder but lists nothing once opened.
        storageFile("Empty/l.jpg")
        start()
        tab(R.id.action_files)
        assertEquals(listOf("Download", "Empty", "a.pdf", "b.doc", "c.docx", "d.txt", "e.ppt", "f.pptx", "g.xls", "h.xlsx"), listed())

        open("Empty")
        assertEquals(emptyList<String>(), listed())
        // The empty-state text shows inside Empty and is hidden again on return to a folder with
        // entries.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.txtNoDocFound).visibility)
        back()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.txtNoDocFound).visibility)
        open("Download")
        assertEquals(listOf("k.pdf"), listed())
        back()
        // Back from a subfolder returns the static FilesFragment.currentFile to the storage root,
        // which again lists its ten entries.
        assertEquals(Environment.getExternalStorageDirectory(), FilesFragment.currentFile)
        assertEquals(10, listed().size)
        assertFalse(activity.isFinishing)
        // At the root, back leaves currentFile unchanged and finishes the activity instead.
        back()
        assertEquals(Environment.getExternalStorageDirectory(), FilesFragment.currentFile)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun documentsOpenTheirViewers() {
        // 1536 bytes is 1.5 × 1024, hence "1.50 KB" below; the text file holds the four bytes of
        // "text" that storageFile writes by default, hence "4.00 B".
        val pdf = storageFile("Download/report.pdf", ByteArray(1536))
        val text = storageFile("Download/notes.txt")
        start()
        tab(R.id.action_files)
        open("Download")
        open("notes.txt")
        // A text document starts a separate activity instead of replacing the fragment, so its
        // intent is read from the activity's shadow queue.
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(AllFilesViewActivity::class.java.name, viewer.component!!.className)
        assertEquals(text.absolutePath, viewer.getStringExtra("path1"))
        assertEquals("notes.txt", viewer.getStringExtra("title"))
        assertEquals("4.00 B", viewer.getStringExtra("pdfSize"))
        // The date extra is expected as the file's modification time in day/month/year 24-hour
        // form, in the default locale.
        assertEquals(SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date(text.lastModified())), viewer.getStringExtra("pdfDate"))
        // The viewer was only queued, so back still goes up from Download to the root, where the
        // next open("Download") finds that row again.
        back()
        assertEquals(Environment.getExternalStorageDirectory(), FilesFragment.currentFile)

        open("Download")
        // A PDF opens in a PdfViewFragment inside the same container instead, with its path and
        // formatted size passed as arguments.
        open("report.pdf")
        val fragment = current() as PdfViewFragment
        assertEquals(pdf.path, fragment.requireArguments().getString("pdfPath"))
        assertEquals("1.50 KB", fragment.requireArguments().getString("pdfSize"))
        assertEquals("report.pdf", activity.findViewById<TextView>(R.id.pdfTitle).text.toString())
        // Back from the PDF view returns to the Files list and does not finish the activity.
        back()
        assertTrue(current() is FilesFragment)
        assertFalse(activity.isFinishing)
    }
}
