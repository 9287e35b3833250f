/*
 * Shows every scanned document in a RecyclerView and narrows the list by a search box.
 * onCreateView inflates the binding and wires the back button. onViewCreated then builds the view
 * model, runs the scan and connects two paths that both feed one adapter: the allLive observer and
 * the search TextWatcher. Each path keeps rows whose title contains the trimmed query, ignoring
 * case. Tapping a row records it as recent, then opens either PdfViewFragment inside this activity
 * or AllFilesViewActivity.
 */
package com.example.alldocumentsreader.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.DocAdopter
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.databinding.FragmentAllFilesBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel
import java.io.File

class AllFilesFragment : Fragment(), OnDocClick {
    private var docViewModel: DocViewModel? = null
    private var popupMenu: PopupMenu? = null
    private var binding: FragmentAllFilesBinding? = null
    private var recyclerView: RecyclerView? = null
    private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var adopter:DocAdopter?=null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view is inflated against the container but not attached to it; the fragment manager
        // attaches the returned root.
        binding = FragmentAllFilesBinding.inflate(LayoutInflater.from(context), container, false)
        recyclerView = binding?.recylerView
        binding?.btnBack?.setOnClickListener {
            requireActivity().onBackPressed()

        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val docViewModelFactory = DocFactory(DocRepository(requireContext()))
        // Scoped to this fragment, so the view model survives configuration changes of this
        // fragment but is not shared with other fragments.
        docViewModel = ViewModelProvider(this, docViewModelFactory)[DocViewModel::class.java]
        // Runs the scan, which sets allFiles before its value is read below.
        docViewModel?.loadAllFiles()
        // Stored in a shared field on HomeFragment; the !! below requires allFiles to hold a
        // non-null list at this point.
        HomeFragment.convertedFilesListAllFiles = docViewModel?.allFiles?.value
        if (HomeFragment.convertedFilesListAllFiles!!.isEmpty()) {
            binding?.txtNoDocFound?.visibility = View.VISIBLE
        }
      // Starts empty; rows arrive only through setData, from the observer or the search watcher.
      val adapter = DocAdopter(requireContext(), emptyList(), this)


        binding?.recylerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recylerView?.adapter = adapter

        // Tied to viewLifecycleOwner, so the observer ends with this view and a new one is added
        // for the next view. Each emission is filtered by the text already typed, so a rescan
        // keeps the current search; an empty box gives contains(""), which matches every title.
        docViewModel?.allLive?.observe(viewLifecycleOwner) { docList ->

            adapter.setData(docList.filter {
                it.title.contains(binding?.searchText?.text?.toString()?.trim() ?: "", ignoreCase = true)
            })

        }


        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val query = editable.toString().trim()
                // Filters the last list allLive emitted and falls back to an empty list before any
                // emission. Example: "  Report " trims to "Report", which matches
                // "annual_report.docx" but not "notes.txt".
                val data = docViewModel?.allLive?.value?.filter { it.title.contains(query, ignoreCase = true) } ?: emptyList()

                adapter.setData(data)
            }
        }

        binding?.searchText?.addTextChangedListener(textWatcher)

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so a fragment on the back stack keeps no destroyed view.
        binding=null
    }

    override fun onDocClick(doc: DOC) {

        // Runs before either branch, so PDFs and other files alike are recorded as recent.
        PaperUtils.addRecent(doc.url)
        // Only the exact suffixes "pdf" and "PDF" take the fragment route; "scan.Pdf" or "a.docx"
        // goes to AllFilesViewActivity.
        if (!doc.title.endsWith("pdf") && !doc.title.endsWith("PDF")) {

            // Makes doc.url absolute; a relative path resolves against the process working
            // directory.
            val file = File(doc.url)
            val showFile = Intent(context, AllFilesViewActivity::class.java)
                .putExtra("path1", file.absoluteFile.toString())
                .putExtra("title", doc.title)
                .putExtra("pdfDate", doc.date)
                .putExtra("pdfSize", doc.size)
            startActivity(showFile)
        } else {
            val bundle = Bundle()
            val localFragment = PdfViewFragment()
            bundle.putString("PdfTitle", doc.title)
            bundle.putString("pdfPath", doc.url)
            bundle.putString("pdfDate", doc.date)
            bundle.putString("pdfSize", doc.size)
            localFragment.arguments = bundle
            // Replaces whatever fills fragment_container and adds the change to the back stack, so
            // Back returns to this list, whose view is rebuilt through onCreateView.
            val fragmentManager = requireFragmentManager()
            fragmentManager.beginTransaction().replace(R.id.fragment_container, localFragment)
                .addToBackStack(null).commit()
        }

    }


}
