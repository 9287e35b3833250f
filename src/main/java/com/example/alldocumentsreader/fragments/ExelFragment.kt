/*
 * Shows spreadsheet files from DocViewModel in a list that the search box narrows. onViewCreated
 * asks the view model to load the Excel data and copies the current excel value into
 * HomeFragment's shared field, which decides whether the empty-state text shows. It then wires one
 * DocAdopter to both the excelLive observer and the search watcher, and each of them filters by a
 * case-insensitive title match. A tapped row reaches onDocClick, which starts AllFilesViewActivity
 * with the file's path, title, date and size.
 */
package com.example.alldocumentsreader.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.adopters.DocAdopter
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.databinding.FragmentExelBinding
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel
import java.io.File

/**
 * Lists the XLS and XLSX files from DocViewModel, filtered by title as the user types, as
 * PptFragment lists PowerPoint files.
 */
class ExelFragment : Fragment(), OnDocClick {

    /**
     * Set in onCreateView; every use goes through ?. so a call made while no view exists does
     * nothing.
     */
    private var binding: FragmentExelBinding? = null
    private var docViewModel: DocViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExelBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment: the factory builds the view model only the first time for this
        // owner, and later calls return that same instance.
        docViewModel = ViewModelProvider(this, DocFactory(DocRepository(requireContext()))).get(
            DocViewModel::class.java)

        // The empty-state text is decided once, from the excel value read right after this load
        // call; it is only ever made visible here and is not hidden when the list later fills.
        docViewModel?.getExcelData()
        HomeFragment.convertedFilesListExcel = docViewModel?.excel?.value
        if (HomeFragment.convertedFilesListExcel!!.isEmpty()) {
            binding?.txtNoDocFound?.visibility = View.VISIBLE
        }

        // Starts with no rows; the excelLive observer below supplies them.
        val adapter = DocAdopter(requireContext(), emptyList(), this)
        binding?.recylerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recylerView?.adapter = adapter

        // Each new list is filtered by the query already typed, so a refreshed list keeps the
        // user's filter; an empty query matches every title because contains("") is true.
        docViewModel?.excelLive?.observe(viewLifecycleOwner, Observer { filesList ->
            val searchQuery = binding?.searchText?.text?.toString()?.trim() ?: ""
            adapter.setData(filesList.filter { it.title.contains(searchQuery, ignoreCase = true) })
        })

        binding?.searchText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            // Filters the latest excelLive value rather than the adapter's rows, so deleting
            // characters widens the match again; "bud" keeps "Budget.xlsx" since case is ignored,
            // and with no value yet the list is cleared.
            override fun afterTextChanged(editable: Editable) {
                val searchQuery = editable.toString().trim()
                val filteredData = docViewModel?.excelLive?.value?.filter {
                    it.title.contains(searchQuery, ignoreCase = true)
                } ?: emptyList()
                adapter.setData(filteredData)
            }
        })

        binding?.btnBack?.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDocClick(doc: DOC) {
        // absoluteFile resolves a relative url against the working directory; an absolute url
        // passes through unchanged.
        val file = File(doc.url)
        startActivity(
            Intent(context, AllFilesViewActivity::class.java)
                .putExtra("path1", file.absoluteFile.toString())
                .putExtra("title", doc.title)
                .putExtra("pdfDate", doc.date)
                .putExtra("pdfSize", doc.size)
        )
    }
}
