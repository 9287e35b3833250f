/*
 * Lists the documents that DocViewModel.loadTxtFiles produces and lets the user narrow them by
 * title. onViewCreated runs the load and copies the resulting list into
 * HomeFragment.convertedFilesListTxt. It shows the empty label if that list has no entries, then
 * attaches a DocAdopter that starts with no rows. The txtLive observer and the search watcher both
 * fill the adapter, and both apply the same case-insensitive title match to txtLive's current
 * list. A row click sends the file's absolute path and details to AllFilesViewActivity.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.adopters.DocAdopter
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.databinding.FragmentTextBinding
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel

import java.io.File
import java.util.stream.Collectors

class TextFragment : Fragment(), OnDocClick {
    private lateinit var binding: FragmentTextBinding
    private var docViewModel: DocViewModel? = null

    private var popupMenu: PopupMenu? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.recylerView
        val context = requireContext()

        docViewModel = ViewModelProvider(this, DocFactory(DocRepository(context)))[DocViewModel::class.java]
        // Runs the scan, which sets txtFiles before its value is read below.
        if (docViewModel != null) {
            docViewModel!!.loadTxtFiles()
        }

        // Shares the loaded list through HomeFragment's static field; the !! on the next line
        // requires txtFiles to hold a list by now and throws on null.
        HomeFragment.convertedFilesListTxt = docViewModel?.txtFiles?.value
        // Checked once against this snapshot, so later txtLive values neither show nor hide the
        // label.
        if (HomeFragment.convertedFilesListTxt!!.isEmpty()) {
            binding.txtNoDocFound.visibility = View.VISIBLE
        }

        // Begins with no rows; the txtLive observer supplies the first list.
        val adapter = DocAdopter(context, emptyList(), this)
        binding.recylerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recylerView.adapter = adapter

        docViewModel?.txtLive?.observe(viewLifecycleOwner, Observer { docs: List<DOC>? ->
            val query = binding.searchText.text?.toString()?.trim() ?: ""
            // Filters with the text already in the search box, so a new txtLive value keeps the
            // user's search; a blank query matches every title because contains("") is true.
            val filteredList = docs!!.stream()
                .filter { doc -> doc.title.contains(query, ignoreCase = true) }
                .collect(Collectors.toList())
            adapter.setData(filteredList)
        })

        // Search functionality
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(searchtext: Editable) {
                val query = searchtext.toString().trim()

                // Reads txtLive's latest value on each edit, and clears the list while it has
                // none. For example, "  Notes " trims to "Notes" and keeps a title like
                // "meeting_notes.txt".
                val docs = docViewModel?.txtLive?.value
                val filteredList =
                    if (docs != null) docs.stream()
                        .filter { doc -> doc.title.contains(query, ignoreCase = true) }
                        .collect(Collectors.toList()) else listOf<DOC>()
                adapter.setData(filteredList)
            }
        })

        binding.btnBack.setOnClickListener(View.OnClickListener { v: View? -> requireActivity().onBackPressed() })
    }

    override fun onDocClick(doc: DOC) {
        // absoluteFile turns a relative url into an absolute path before it is sent as "path1".
        val file = File(doc.url)
        startActivity(
            Intent(context, AllFilesViewActivity::class.java).putExtra(
                "path1",
                file.absoluteFile.toString()
            ).putExtra("title", doc.title).putExtra("pdfDate", doc.date).putExtra(
                "pdfSize", doc.size
            )
        )
    }
}
