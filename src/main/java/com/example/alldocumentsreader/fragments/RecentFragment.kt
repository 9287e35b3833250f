/*
 * Shows the recently opened files that PaperUtils returns, and lets the user filter them by name,
 * open an entry, see its details, share it or toggle it as a favorite. The list is read once when
 * the fragment is created and handed to DbAdopter, which calls back into onPdfClick, onPopUpClick
 * and onFav through OnFavClick. Names ending in pdf open PdfViewFragment inside
 * fragment_container, and other files start AllFilesViewActivity. Each in-activity navigation
 * hides the host's bottom navigation bar, and onResume shows it again, so the two steps must stay
 * paired.
 */
package com.example.alldocumentsreader.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.DbAdopter
import com.example.alldocumentsreader.databinding.DetailDailogueBinding
import com.example.alldocumentsreader.databinding.FragmentRecentBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.google_ads.AdsManagerClass
import com.example.alldocumentsreader.interfaces.OnFavClick
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecentFragment : Fragment(),OnFavClick {
 private lateinit var binding: FragmentRecentBinding
    private var recyclerView: RecyclerView? = null
    private lateinit var adapter: DbAdopter
  private var bottomView: BottomNavigationView? =null
    private var popupMenu: PopupMenu? = null
    /**
     * Read from PaperUtils once, at construction, and never reloaded here; searches filter this
     * list, so it stays the full set while the adapter may show only a subset.
     */
    val allFiles: ArrayList<File> = PaperUtils.getRecents()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentRecentBinding.inflate(LayoutInflater.from(context),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadNativeAd()

        // Looked up in the host activity's layout and typed nullable, so every later use goes
        // through a safe call.
        bottomView=requireActivity().findViewById(R.id.bottomNavigationView)
        binding.imgPremium.setOnClickListener {
            Toast.makeText(requireContext(),"Coming Soon",Toast.LENGTH_SHORT).show()
        }

        binding.imgSetting.setOnClickListener {
            callCreateFrag(SettingFragment())
        }
        recyclerView = binding.recylerView
        recyclerView!!.layoutManager = LinearLayoutManager(requireContext())
        adapter = DbAdopter(requireContext(), allFiles,this)
        recyclerView!!.adapter = adapter
        // The empty-state layout is chosen only here, from the full list; performSearch never
        // switches it, so a search with no matches shows an empty list rather than the empty-state
        // view.
        if (allFiles.isEmpty()) {
            binding.constraintLayout.visibility =View.VISIBLE
            binding.recylerView.visibility = View.GONE
        } else {
            binding.constraintLayout.visibility = View.GONE
            binding.recylerView.visibility = View.VISIBLE
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke and filters from the full list each time, so deleting
                // characters widens the result again.
                performSearch(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })


        binding.viewFiles.setOnClickListener {
            Log.d("TESTTAG", "CLICKED")
            callCreateFrag(AllFilesFragment())
        }
    }
    /**
     * Requests a small banner native ad into bannerAd and sets HomeFragment's shared flag right
     * after the request is made, without waiting for any result from AdsManagerClass.
     */
    fun loadNativeAd(){
        AdsManagerClass.showNativeAd(binding.bannerAd, AdsManagerClass.NativeAdType.SMALLBANNER,requireActivity(),null)
        HomeFragment.isNativeAdLoaded = true
    }
   /**
    * Replaces whatever is in fragment_container and records the change on the back stack, so Back
    * returns here; the bottom bar is hidden first and brought back by onResume. Any exception from
    * the transaction is printed and swallowed.
    */
   private fun callCreateFrag(fragment: Fragment) {
        try {
            val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            bottomView?.setVisibility(View.GONE)
            fragmentTransaction.replace(R.id.fragment_container, fragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Makes the bottom bar visible whenever this fragment becomes active again, undoing the hiding
     * done before each navigation away.
     */
    override fun onResume() {
        super.onResume()
        bottomView?.setVisibility(View.VISIBLE)
    }

    /**
     * Case-insensitive substring match on the file name; an empty query matches every file and
     * restores the full list. A new ArrayList is passed, so the adapter never receives allFiles
     * itself.
     */
    private fun performSearch(query: String) {
        val filteredFiles: List<File> = allFiles.filter { file: File ->
            file.name.contains(query, ignoreCase = true)
        }
        adapter.setData(ArrayList(filteredFiles))
    }

    override fun onPdfClick(file: File) {
        // Only the name suffix picks the route, checked in lower and upper case; a name such as
        // report.Pdf matches neither and takes the else branch.
        if (file.name.endsWith("pdf") || file.name.endsWith("PDF")) {
            bottomView?.setVisibility(View.GONE)
            val pdfViewFragment = PdfViewFragment()
            val args = Bundle()
            args.putString("PdfTitle", file.name)
            args.putString("pdfPath", file.path)
            // Date and size go to PdfViewFragment as raw numbers in string form, epoch
            // milliseconds and bytes, unlike the formatted values sent to AllFilesViewActivity
            // below.
            args.putString("pdfDate", file.lastModified().toString())
            args.putString("pdfSize", file.length().toString())
            pdfViewFragment.arguments = args
            requireFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, pdfViewFragment)
                .addToBackStack(null)
                .commit()
        }

        else{

            // Other files get a dd/MM/yyyy date and a readable size before being passed as extras,
            // with path1 carrying the file path.
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            val date = Date(file.lastModified())
            val formattedDate = sdf.format(date)
            val formattedFileSize = formatFileSize(file.length())
            val intent =
                Intent(context, AllFilesViewActivity::class.java)
                    .putExtra("path1",file.path)
                    .putExtra("title", file.name)
                    .putExtra("pdfDate",formattedDate)
                    .putExtra("pdfSize",formattedFileSize)
            startActivity(intent)
        }
    }

    override fun onPopUpClick(file: File, view: View) {
        // A new PopupMenu is built on each click and kept in popupMenu, replacing any earlier one.
        popupMenu = PopupMenu(view.context, view)
        popupMenu!!.inflate(R.menu.popup_menu)
        popupMenu!!.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.details) {
                val bottomSheetDialog = BottomSheetDialog(requireContext(),R.style.AppBottomSheetDialogTheme)
                val bottomSheetview = DetailDailogueBinding.inflate(LayoutInflater.from(requireContext()))
                bottomSheetDialog.setContentView(bottomSheetview.root)
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.show()
                // The views are looked up through the dialog after show(), and each may be null,
                // hence the safe calls below.
                val titleTextView = bottomSheetDialog.findViewById<TextView>(R.id.titleTextView)
                val dateTextView = bottomSheetDialog.findViewById<TextView>(R.id.dateTextView)
                val sizeTextView = bottomSheetDialog.findViewById<TextView>(R.id.sizeTextView)
                val pathTextView = bottomSheetDialog.findViewById<TextView>(R.id.pathTextView)

                titleTextView?.text = file.name

                // The details sheet uses yyyy-MM-dd, a different date pattern from the one sent to
                // AllFilesViewActivity.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val formattedDate = sdf.format(file.lastModified())
                dateTextView?.text = formattedDate

                sizeTextView?.text = formatFileSize(file.length())

                pathTextView?.text = file.path
            }else if (item.itemId == R.id.share) {
                try {
                    // The authority must match a FileProvider declared by the app, otherwise
                    // getUriForFile throws and the catch below only prints the error.
                    val uri = FileProvider.getUriForFile(requireContext(), "com.example.alldocumentsreader.FileProvider", file)
                    Log.d("Test", "Path : "+uri)
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.type = "*/*"
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    val chooserIntent = Intent.createChooser(share, "Share File")
                    // Each activity the package manager resolves for the chooser intent is granted
                    // read and write access to the content URI before the chooser starts.
                    val resInfoList = requireActivity().packageManager.queryIntentActivities(chooserIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    for (resolveInfo in resInfoList) {
                        val packageName = resolveInfo.activityInfo.packageName
                        requireActivity().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    requireActivity().startActivity(chooserIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Unknown menu items report false, so the menu treats them as not handled; both
                // handled branches fall through to true.
                return@setOnMenuItemClickListener false
            }
            true
        }
        popupMenu!!.show()
    }

    override fun onFav(file: File) {
        // Favorites are keyed by the path string, not by the File object.
        PaperUtils.toggleFavorite(file.path)
    }
    /**
     * Divides by 1024 while the value is above 1024, stopping at TB. For example, 1536 bytes
     * becomes 1.5 and prints 1.50 KB, while exactly 1024 stays 1024.00 B because the test is
     * strictly greater.
     */
    private fun formatFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var sizeInUnits = size.toDouble()
        var unitIndex = 0
        while (sizeInUnits > 1024 && unitIndex < units.size - 1) {
            sizeInUnits /= 1024
            unitIndex++
        }
        return String.format("%.2f %s", sizeInUnits, units[unitIndex])
    }
}
