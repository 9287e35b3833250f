/*
 * Browses external storage as a folder tree that lists only folders and files with known document
 * extensions, and opens a picked document in PdfViewFragment or AllFilesViewActivity.
 * onViewCreated sets up the list and shows the storage root, and each folder tap goes through
 * onDirectoryClick to showDirectoryContents, which records the folder in the companion's
 * currentFile. handleBack reads currentFile to move up one level. The bottom navigation bar is
 * hidden whenever the settings screen or a document opens, and onResume shows it again.
 */
package com.example.alldocumentsreader.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.FileFolderAdapter
import com.example.alldocumentsreader.databinding.FragmentFilesBinding
import com.example.alldocumentsreader.interfaces.OnFolderClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Passed as the click listener to every FileFolderAdapter this fragment builds.
 */
class FilesFragment : Fragment(), OnFolderClick {
    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentFilesBinding
    private var recyclerView: RecyclerView? = null
    /**
     * Looked up from the host activity by id; every later use goes through ?. so a missing bar
     * simply skips the visibility change.
     */
    private var bottomView: BottomNavigationView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentFilesBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgPremium.setOnClickListener {
                Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show()
            }
        bottomView=requireActivity().findViewById(R.id.bottomNavigationView)

        // The settings screen replaces this fragment in fragment_container and goes on the back
        // stack, so Back brings this list back and onResume shows the bar again.
        binding.imgSetting.setOnClickListener(View.OnClickListener {
            try {
                val settingFragment = SettingFragment()
                val transaction: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                bottomView?.visibility=View.GONE
                transaction.replace(R.id.fragment_container, settingFragment)
                transaction.addToBackStack(null)
                transaction.commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })


        recyclerView = binding.recylerView
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        val rootDirectory = Environment.getExternalStorageDirectory()
        currentFile = rootDirectory
        // The browser starts at the root of external storage, and currentFile tracks the folder on
        // screen so handleBack can walk up from it.
        showDirectoryContents(rootDirectory!!)
    }

    override fun onResume() {
        super.onResume()
        // Shows the bar again after returning from settings or the PDF viewer, which both hid it.
        bottomView?.visibility=View.VISIBLE
    }

    override fun onDirectoryClick(file: File) {
        if (file.isDirectory) {
            showDirectoryContents(file)
        } else {
            openDocument(file)
        }
    }


    /**
     * A new adapter is built on every call instead of updating the old one. A missing path, or a
     * listFiles result of null, leaves the list empty without showing the empty-state text.
     */
    fun showDirectoryContents(directory: File) {

        currentFile = directory
        val fileList = mutableListOf<File>()

        val isExistingDirectory: Boolean = directory.exists() && directory.isDirectory
        if (isExistingDirectory) {
            // listFiles returns null when the folder can't be read, and ?. then skips the loop.
            directory.listFiles()?.forEach { file ->
                if (file.isDirectory || isDocumentFile(file)) {
                    fileList.add(file)
                }
            }
            // The empty-state text is only ever shown here; handleBack hides it before the next
            // listing.
            if (fileList.isEmpty()) {
                binding.txtNoDocFound.visibility = View.VISIBLE
            }
        }

        val adapter = FileFolderAdapter(requireContext(), fileList, this)
        recyclerView?.adapter = adapter
    }

    fun handleBack() {
        // parentFile is null at the filesystem root, and comparing with == true counts that null
        // as false, so Back at "/" does nothing.
        val hasParentDir: Boolean = currentFile?.parentFile?.exists() == true
        if (hasParentDir) {
            currentFile = currentFile?.parentFile
            binding.txtNoDocFound.visibility = View.GONE
            // showDirectoryContents sets currentFile to the same parent again.
            showDirectoryContents(currentFile!!)
        }
    }

    private fun isDocumentFile(file: File): Boolean {
        // "pps" is not in this list, so such files never show here even though openDocument
        // handles them.
        val documentExtensions = arrayOf("pdf", "doc", "docx", "txt", "ppt", "pptx", "xls", "xlsx")
        // extension is the text after the last dot, so "a.tar.PDF" gives "pdf", and a name with no
        // dot is left out.
        val extension = file.extension.lowercase(Locale.ROOT)
        return extension in documentExtensions
    }

    private fun openDocument(file: File) {
        // Matched in lower case, as isDocumentFile listed it, so "Report.Pdf" opens the in-app PDF
        // viewer too; other matches go to AllFilesViewActivity.
        val title: String = file.name.lowercase(Locale.ROOT)
        // The check is on "pdf" with no dot, after lowercasing.
        if (title.endsWith("pdf")) {
            val pdfViewFragment = PdfViewFragment()

            val args = Bundle()
            // The date is day/month/year with 24-hour time, in the device's locale.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val pdfDate = sdf.format(Date(file.lastModified()))
            val pdfSize = formatFileSize(file.length())

            args.putString("PdfTitle", file.name)
            args.putString("pdfPath", file.path)
            args.putString("pdfDate", pdfDate)
            args.putString("pdfSize", pdfSize)
            pdfViewFragment.arguments = args
            bottomView?.visibility=View.GONE
            requireFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, pdfViewFragment)
                .addToBackStack(null)
                .commit()
        } else if (title.endsWith("ppt") || (title.endsWith("pptx")) || (title.endsWith("pps")) || (title.endsWith("doc"))
            || (title.endsWith("docx")) || (title.endsWith("xls")) || (title.endsWith("xlsx")) || (title.endsWith("txt")))
        {
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val pdfDate = sdf.format(Date(file.lastModified()))
            val pdfSize = formatFileSize(file.length())
            bottomView?.visibility=View.GONE

            // The activity gets the absolute path under "path1", along with the same date and size
            // strings as the PDF branch.
            val intent = Intent(context, AllFilesViewActivity::class.java)
                .putExtra("path1", file.absoluteFile.toString())
                .putExtra("title", file.name)
                .putExtra("pdfDate", pdfDate)
                .putExtra("pdfSize", pdfSize)
            startActivity(intent)
        }
    }

    // Scales the byte count down by 1024 until it fits the largest suitable unit
    private fun formatFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var sizeValue = size.toDouble()
        var unitIndex = 0
        // The check is > rather than >=, so exactly 1024 bytes stays "1024.00 B", while 1536
        // becomes "1.50 KB". Values past TB stay in TB.
        while (sizeValue > 1024 && unitIndex < units.size - 1) {
            sizeValue /= 1024
            unitIndex++
        }
        // The %.2f format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.2f %s", sizeValue, units[unitIndex])
    }

    companion object {
        /**
         * Every FilesFragment instance shares this value, and it outlives the fragment's view, so
         * it always holds the folder listed last.
         */
        var currentFile: File? = null
    }
}
