/*
 * Lists presentation documents from DocViewModel in a RecyclerView, with a search box that filters
 * them by title, and opens a tapped one in AllFilesViewActivity. onViewCreated calls getPPT and
 * stores the ppt snapshot in HomeFragment.convertedFilesListPpt, which only controls the
 * empty-state text. The visible rows come from pptLive, filtered by the current query both when
 * pptLive emits and when the text changes, so a refresh keeps the user's filter. Taps arrive
 * through OnDocClick and start an activity rather than a fragment transaction.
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
import com.example.alldocumentsreader.databinding.FragmentPptBinding
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel
import java.io.File

class PptFragment : Fragment() , OnDocClick {

    private var binding: FragmentPptBinding? = null
    private var popupMenu: PopupMenu? = null
    private var docViewModel: DocViewModel? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        binding = FragmentPptBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = binding?.recylerView

        docViewModel = ViewModelProvider(this, DocFactory(DocRepository(requireContext()))).get(
            DocViewModel::class.java)

        docViewModel?.getPPT()
        // ppt.value is read right after getPPT, so the snapshot holds only what getPPT has set by
        // then.
        HomeFragment.convertedFilesListPpt = docViewModel?.ppt?.value

        // The !! requires a non-null snapshot. An empty list reveals the no-documents text once;
        // later pptLive updates do not hide it.
        if (HomeFragment.convertedFilesListPpt!!.isEmpty())
        {
            binding?.txtNoDocFound?.visibility = View.VISIBLE
        }


        // The adapter begins empty and is filled through setData from the observer and from the
        // search watcher.
        var adapter = DocAdopter(requireContext(), emptyList(), this)
        binding?.recylerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recylerView?.adapter = adapter

        // Case-insensitive match on the trimmed query: "  deck " becomes "deck" and matches "Sales
        // DECK". A blank query keeps every item.
        docViewModel?.pptLive?.observe(viewLifecycleOwner, Observer { filesList ->
            val searchQuery = binding?.searchText?.text?.toString()?.trim() ?: ""
            val filteredList = filesList.filter { it.title.contains(searchQuery, ignoreCase = true) }
            adapter.setData(filteredList)
        })

        binding?.searchText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                val searchQuery = editable.toString().trim()
                // Uses the latest pptLive value; with no value yet the list is cleared to empty.
                val filteredData = docViewModel?.pptLive?.value?.filter {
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
        // The url becomes an absolute path for the "path1" extra; a relative url resolves against
        // the process working directory. Date and size go under the "pdfDate" and "pdfSize" keys,
        // which the receiving activity has to read by those names.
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
