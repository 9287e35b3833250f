/*
 * Lists the PDFs that DocViewModel provides in a RecyclerView, lets a search box narrow the list
 * by title, and opens a tapped entry in PdfViewFragment. onViewCreated creates the view model,
 * asks it to load PDFs, and stores the pdf snapshot in HomeFragment.convertedFilesListPdf; that
 * snapshot only decides whether the empty-state text appears. The rows shown come from pdfLive
 * instead. They are filtered both when pdfLive emits and when the search text changes, and both
 * paths use the same case-insensitive title match.
 */
package com.example.alldocumentsreader.fragments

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
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.PdfAdopter
import com.example.alldocumentsreader.dataModels.PDF
import com.example.alldocumentsreader.databinding.FragmentPdfBinding
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel

class PdfFragment : Fragment() , OnClick {

    private var binding: FragmentPdfBinding? = null
    private var popupMenu: PopupMenu? = null
    private var docViewModel: DocViewModel? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // Uses the context's inflater rather than the one passed in. attachToRoot is false because
        // the fragment manager attaches the returned root itself.
        binding = FragmentPdfBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = binding?.recylerView

        // Scoping to this fragment ties the view model to the fragment's lifetime. The factory
        // supplies it with a repository built from this context.
        docViewModel = ViewModelProvider(this, DocFactory(DocRepository(requireContext()))).get(
            DocViewModel::class.java)

        docViewModel?.loadPdf()
        // pdf.value is read straight after loadPdf, so the snapshot holds only what loadPdf has
        // set by the time it returns.
        HomeFragment.convertedFilesListPdf = docViewModel?.pdf?.value

        // The !! requires that snapshot to be non-null. An empty list shows the no-documents text,
        // which is only set here and not on later updates.
        if (HomeFragment.convertedFilesListPdf!!.isEmpty())
        {
            binding?.txtNoDocFound?.visibility = View.VISIBLE
        }


        // Starts with no rows; they arrive through the pdfLive observer below.
        var adapter = PdfAdopter(requireContext(), emptyList(), this)
        binding?.recylerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recylerView?.adapter = adapter

        // Reapplies the current search text to each new list so a refresh keeps the filter. For
        // example, the query "rep" keeps "Report.pdf" and "REPAIR" but drops "notes". A blank
        // query matches every title, since contains("") is true.
        docViewModel?.pdfLive?.observe(viewLifecycleOwner, Observer { filesList ->
            val searchQuery = binding?.searchText?.text?.toString()?.trim() ?: ""
            val filteredList = filesList.filter { it.title.contains(searchQuery, ignoreCase = true) }
            adapter.updateData(filteredList)
        })

        binding?.searchText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val searchQuery = editable.toString().trim()
                // Filters the latest pdfLive value; if there is none yet, the adapter is given an
                // empty list.
                val filteredData = docViewModel?.pdfLive?.value?.filter {
                    it.title.contains(searchQuery, ignoreCase = true)
                } ?: emptyList()
                adapter.updateData(filteredData)
            }
        })


        binding?.btnBack?.setOnClickListener {

            requireActivity().onBackPressed()
        }
    }

    /**
     * Hands title, path, date and size to PdfViewFragment as string arguments. The receiving
     * fragment must read the same key strings, including the capitalised "PdfTitle".
     */
    override fun onPdfClick(pdf: PDF) {
        val newFragment = PdfViewFragment()
        val bundle = Bundle()
        bundle.putString("PdfTitle", pdf.title)
        bundle.putString("pdfPath", pdf.url)
        bundle.putString("pdfDate", pdf.date)
        bundle.putString("pdfSize", pdf.size)

        newFragment.arguments = bundle

        // Navigate to the new fragment
        requireFragmentManager().beginTransaction()
            .replace(R.id.fragment_container, newFragment)
            .addToBackStack(null) // Add the transaction to the back stack
            .commit()

    }
}
