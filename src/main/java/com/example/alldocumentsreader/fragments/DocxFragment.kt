/*
 * Lists the documents the view model exposes as docx, filters them by a search box, and opens a
 * tapped one in AllFilesViewActivity. onViewCreated builds the view model, runs loadDocx, and
 * stores the docx value on HomeFragment. It shows the no-documents text when that list is empty.
 * The docxLive observer and the TextWatcher both push through one adapter only the titles that
 * contain the trimmed query, ignoring case.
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
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.adopters.DocAdopter
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.databinding.FragmentDocxBinding
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel
import java.io.File

class DocxFragment : Fragment(), OnDocClick {

    private var docViewModel: DocViewModel? = null
    private var popupMenu: PopupMenu? = null
    /**
     * Set in onCreateView and read in onViewCreated and the listeners; any use before onCreateView
     * runs throws.
     */
    private lateinit var binding: FragmentDocxBinding
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDocxBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = binding.recylerView
        val docViewModelFactory = DocFactory(DocRepository(requireContext()))
        docViewModel = ViewModelProvider(this, docViewModelFactory)[DocViewModel::class.java]
        // Runs the scan, which sets docx before its value is read below.
        docViewModel?.loadDocx()
        HomeFragment.convertedFilesListDocx = docViewModel?.docx?.value
        // Requires docx to hold a non-null list once loadDocx returns; the empty-state text is set
        // only here.
        if (HomeFragment.convertedFilesListDocx!!.isEmpty()) {
            binding.txtNoDocFound.visibility = View.VISIBLE
        }

        // Created empty; setData from the observer or the watcher fills it.
        val adopter = DocAdopter(requireContext(), emptyList(), this)

        binding.recylerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recylerView.adapter = adopter

        // Bound to viewLifecycleOwner, so the observer ends with the view. Each new list is
        // filtered by whatever text is already in the box; a blank box matches every title.
        docViewModel?.docxLive?.observe(viewLifecycleOwner) { docList ->
            val query = binding.searchText.text?.toString()?.trim() ?: ""
            val data = docList.filter { it.title.contains(query, ignoreCase = true) }
            adopter.setData(data)
        }

        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val query = editable.toString().trim()
                // Filters the latest docxLive value. Before the first emission this yields an
                // empty list. Example: "Plan" keeps "Q3_plan.docx".
                val data = docViewModel?.docxLive?.value?.filter { it.title.contains(query, ignoreCase = true) } ?: emptyList()
                adopter.setData(data)
            }
        }

        binding.searchText.addTextChangedListener(textWatcher)
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Every tap opens AllFilesViewActivity, adding a "Docx" extra set to true. Unlike
     * AllFilesFragment, nothing is recorded as recent here.
     */
    override fun onDocClick(doc: DOC) {
        val file = File(doc.url)
        val showFile = Intent(context, AllFilesViewActivity::class.java)
            .putExtra("path1", file.absoluteFile.toString())
            .putExtra("title", doc.title)
            .putExtra("Docx", true)
            .putExtra("pdfDate", doc.date)
            .putExtra("pdfSize", doc.size)
        startActivity(showFile)
    }
}
