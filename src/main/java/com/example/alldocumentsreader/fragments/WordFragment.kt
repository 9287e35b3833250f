/*
 * Lists the documents that DocViewModel.loadDoc produces, with a title search box. onViewCreated
 * runs the load and publishes the doc list to HomeFragment.convertedFilesListWord. It shows the
 * empty label for an empty list and attaches a DocAdopter that the docLive observer and the search
 * watcher both fill. onDestroyView drops the binding while the adapter field survives, and
 * onResume asks that adapter to redraw. Clicking a row opens AllFilesViewActivity with the
 * document's path, title, date and size.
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
import com.example.alldocumentsreader.databinding.FragmentWordBinding
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel

import java.io.File
import java.util.stream.Collectors

class WordFragment : Fragment(), OnDocClick {
    /**
     * Kept in a field rather than a local so onResume can reach it; onResume runs after
     * onViewCreated, so the field is set by then.
     */
    lateinit var adapter: DocAdopter
    /**
     * Nullable so onDestroyView can release it; each access goes through ?., so a use after
     * release does nothing rather than throwing.
     */
    private var binding: FragmentWordBinding? = null
    private var docViewModel: DocViewModel? = null
    private var popupMenu: PopupMenu? = null
    private var recyclerView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWordBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        recyclerView = binding?.recylerView
        val context = requireContext()
        docViewModel = ViewModelProvider(this, DocFactory(DocRepository(context)))[DocViewModel::class.java]
        if (docViewModel != null) {
            docViewModel!!.loadDoc()
        }
        // Copied once into HomeFragment's static field; the emptiness check below reads this copy,
        // so later docLive values do not change the label.
        HomeFragment.convertedFilesListWord = docViewModel?.doc?.value
        if (HomeFragment.convertedFilesListWord!!.isEmpty()) {
            binding?.txtNoDocFound?.visibility = View.VISIBLE
        }

        // Starts empty; rows arrive when the docLive observer first runs.
        adapter = DocAdopter(context, listOf(), this)
        binding?.recylerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recylerView?.adapter = adapter


        // Observe LiveData and update RecyclerView dynamically
        docViewModel?.docLive?.observe(viewLifecycleOwner, Observer { docs: List<DOC>? ->
                val query = binding?.searchText?.text?.toString()?.trim() ?: ""
                // Applies the current search text so a refreshed list stays filtered, and an empty
                // box lets every title through. For example, the query "report" keeps
                // "Q1_Report.docx" because case is ignored.
                val filteredList = docs!!.stream()
                    .filter { doc -> doc.title.contains(query, ignoreCase = true) }
                    .collect(Collectors.toList())
                adapter.setData(filteredList)
            })

        // Search functionality
        binding?.searchText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(searchtext: Editable) {
                val query = searchtext.toString().trim()
                // Refilters docLive's latest list on each edit; if it has no value yet, the
                // adapter gets an empty list.
                val docs = docViewModel?.docLive?.value
                val filteredList =
                    if (docs != null) docs.stream()
                        .filter { doc -> doc.title.contains(query, ignoreCase = true) }
                        .collect(Collectors.toList()) else listOf<DOC>()
                adapter.setData(filteredList)
            }
        })

        binding?.btnBack?.setOnClickListener(View.OnClickListener { v: View? -> requireActivity().onBackPressed() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, so a fragment on the back stack keeps no destroyed view.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Redraws the rows the adapter already holds when the fragment returns; it neither reloads
        // nor refilters them.
        adapter.notifyDataSetChanged()
    }

    override fun onDocClick(doc: DOC) {
        // The url is made absolute before it goes out as "path1" along with the title, date and
        // size.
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
