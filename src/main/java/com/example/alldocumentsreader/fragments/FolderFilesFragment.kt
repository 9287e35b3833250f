/*
 * Shows the converted documents held by DocViewModel with a live title search, and opens a tapped
 * one in PdfViewFragment or AllFilesViewActivity after adding it to recents. onViewCreated builds
 * the view model from DocRepository through DocFactory and asks it to load. It then uses the
 * current value, stored in HomeFragment.convertedFilesListFolder, to decide on the empty-state
 * text. From then on the LiveData observer and the TextWatcher filter by the search text and feed
 * the same adapter. The observer re-applies the current query to new data, and the watcher
 * re-filters the latest data when the text changes.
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
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.DocAdopter
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.databinding.FragmentFolderFilesBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel
import java.io.File

class FolderFilesFragment : Fragment(),OnDocClick {
    private lateinit var binding: FragmentFolderFilesBinding
    private var popupMenu: PopupMenu? = null
    private var docViewModel: DocViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFolderFilesBinding.inflate(LayoutInflater.from(context),container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val repository = DocRepository(requireContext())
        val viewModelFactory = DocFactory(repository)
        // Scoped to this fragment, so the view model survives configuration changes but not the
        // fragment itself.
        docViewModel = ViewModelProvider(this, viewModelFactory)[DocViewModel::class.java]
        docViewModel?.loadAllConvertedFiles()
        // Read synchronously right after the load call, so the empty check below sees only what
        // the view model holds at this moment, not later updates.
        HomeFragment.convertedFilesListFolder = docViewModel?.allConvertedFiles?.value

        if (HomeFragment.convertedFilesListFolder!!.isEmpty()) {
            binding.txtNoDocFound.visibility = View.VISIBLE
        }
        // Starts empty; the observer below supplies the first rows.
        val adapter = DocAdopter(requireContext(), emptyList(), this)
        binding.recylerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recylerView.adapter = adapter

        docViewModel?.allConvertedLive?.observe(viewLifecycleOwner) { docs ->
            val query = binding.searchText.text?.toString()?.trim() ?: ""
            // An empty query is contained in every title, so a blank search shows all documents.
            val filteredDocs = docs.filter { it.title.contains(query, ignoreCase = true) }
            adapter.setData(filteredDocs)
        }


        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val searchText = editable.toString().trim()

                // When the LiveData has not emitted yet, this falls back to an empty list.
                val filteredList = docViewModel?.allConvertedLive?.value?.filter { doc ->
                    doc.title.contains(searchText, ignoreCase = true)
                } ?: emptyList()

                adapter.setData(filteredList)

            }
        })
        binding.btnBack.setOnClickListener {
            // Hands Back to the activity, which pops this fragment like the system Back key.
            requireActivity().onBackPressed()
        }
    }



    override fun onDocClick(doc: DOC) {
        // Recorded before choosing a viewer, so a document counts as recent whichever way it
        // opens.
        PaperUtils.addRecent(doc.url)
        // Only "pdf" or "PDF" endings match, so a title ending in "Pdf" goes to the else branch.
        if (doc.title.endsWith("pdf") || doc.title.endsWith("PDF")) {
            val pdfViewFragment = PdfViewFragment()
            val args = Bundle()
            args.putString("PdfTitle", doc.title)
            args.putString("pdfPath", doc.url)
            args.putString("pdfDate", doc.date)
            args.putString("pdfSize", doc.size)
            pdfViewFragment.arguments = args
            requireFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, pdfViewFragment)
                .addToBackStack(null)
                .commit()
        }
        else
        {
            // Unlike FilesFragment, this sends only the path and title, with no date or size
            // extras.
            val file = File(doc.url)
            val intent = Intent(context, AllFilesViewActivity::class.java)
                .putExtra("path1", file.absoluteFile.toString())
                .putExtra("title", doc.title)
            startActivity(intent)
        }
    }
}
