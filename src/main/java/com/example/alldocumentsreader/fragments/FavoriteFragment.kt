package com.example.alldocumentsreader.fragments

import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.alldocumentsreader.AllFilesViewActivity
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.DbAdopter
import com.example.alldocumentsreader.adopters.DocAdopter
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.databinding.FragmentFavoriteBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.example.alldocumentsreader.interfaces.OnFavClick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lists the files starred with PaperUtils; a row opens its document as the Recent tab does, and
 * its menu offers Details and Share.
 */
class FavoriteFragment : Fragment(), OnFavClick, OnDocClick {
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: FragmentFavoriteBinding
    private lateinit var menuAdopter: DocAdopter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The document rows' menu serves the file rows here too.
        menuAdopter = DocAdopter(requireContext(), emptyList(), this)
        // Read once per view creation; the rows and the empty-state text reflect the favourites as
        // they were at that moment.
        val favourites = PaperUtils.getFavourites()
        if (favourites.isEmpty()) {
            binding.txtNoDocFound.visibility = View.VISIBLE
        }
        binding.recylerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recylerView.adapter = DbAdopter(requireContext(), favourites, this)
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }
    }

    /**
     * Only flips the stored favourite for this path; the rows and the empty text keep what
     * onViewCreated showed until the view is created again.
     */
    override fun onFav(file: File) {
        PaperUtils.toggleFavorite(file.path)
    }

    override fun onPdfClick(file: File) {
        onDocClick(toDoc(file))
    }

    override fun onPopUpClick(file: File, view: View) {
        menuAdopter.showPopupMenu(view, toDoc(file))
    }

    /** PDFs open in PdfViewFragment here, other documents in AllFilesViewActivity. */
    override fun onDocClick(doc: DOC) {
        // Checks only the title's last three letters in two casings, so "a.pdf" and "b.PDF" open
        // here while "c.Pdf" goes to AllFilesViewActivity; a name like "mypdf" without a dot also
        // matches.
        if (doc.title.endsWith("pdf") || doc.title.endsWith("PDF")) {
            val pdfViewFragment = PdfViewFragment()
            val args = Bundle()
            args.putString("PdfTitle", doc.title)
            args.putString("pdfPath", doc.url)
            args.putString("pdfDate", doc.date)
            args.putString("pdfSize", doc.size)
            pdfViewFragment.arguments = args
            // Replaces whatever fills fragment_container and adds the change to the back stack, so
            // Back returns to this favourites list.
            requireFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, pdfViewFragment)
                .addToBackStack(null)
                .commit()
        } else {
            // The extras use the same keys as ExelFragment's onDocClick; here the path is passed
            // as stored, without absoluteFile.
            startActivity(
                Intent(context, AllFilesViewActivity::class.java)
                    .putExtra("path1", doc.url)
                    .putExtra("title", doc.title)
                    .putExtra("pdfDate", doc.date)
                    .putExtra("pdfSize", doc.size)
            )
        }
    }

    private fun toDoc(file: File): DOC {
        // Day/month/year with 24-hour time in the default locale. For a missing file, lastModified
        // and length are both 0, giving the epoch date and a zero size.
        val date = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date(file.lastModified()))
        return DOC(file.name, file.path, date, Formatter.formatFileSize(requireContext(), file.length()))
    }
}
