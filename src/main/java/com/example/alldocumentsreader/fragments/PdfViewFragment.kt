/*
 * Displays one PDF in the PDFView and lets the user star it or open its Details/Share menu.
 * onViewCreated builds a PDF model from the fragment arguments, then loads the file and shows a
 * toast if loading fails. The star icon is redrawn from PaperUtils after each toggle. The options
 * button reuses a PdfAdopter only for its popup menu.
 */
package com.example.alldocumentsreader.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.PdfAdopter
import com.example.alldocumentsreader.dataModels.PDF
import com.example.alldocumentsreader.databinding.FragmentPdfViewBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.interfaces.OnClick
import java.io.File

/**
 * Shows one PDF in the PDFView, from the arguments PdfTitle, pdfPath, pdfDate and pdfSize, with
 * its favourite star and the same Details/Share menu as the list rows.
 */
class PdfViewFragment : Fragment() {
    private lateinit var binding: FragmentPdfViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdfViewBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each missing argument becomes an empty string; the keys must match the sender's, with
        // "PdfTitle" capitalised and the other three starting lowercase.
        val pdf = PDF(
            arguments?.getString("PdfTitle") ?: "",
            arguments?.getString("pdfPath") ?: "",
            arguments?.getString("pdfDate") ?: "",
            arguments?.getString("pdfSize") ?: ""
        )
        binding.pdfTitle.text = pdf.title
        // A load failure is only reported as a short toast carrying the error's message; the view
        // stays on screen.
        binding.pdfView.fromFile(File(pdf.url))
            .onError { error ->
                Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
            }
            .load()

        // Sets the icon from the stored state before any click.
        showFavourite(pdf.url)
        binding.favoriteFile.setOnClickListener {
            // Toggle first, then redraw; reading the state before the toggle would show the old
            // icon.
            PaperUtils.toggleFavorite(pdf.url)
            showFavourite(pdf.url)
        }
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The rows' menu serves here too; it needs no row click, so the listener does nothing.
        val menuAdopter = PdfAdopter(requireContext(), emptyList(), object : OnClick {
            override fun onPdfClick(pdf: PDF) {}
        })
        binding.optionView.setOnClickListener {
            menuAdopter.showPopupMenu(binding.optionView, pdf)
        }
    }

    /**
     * Red heart when this exact path string is stored as a favourite, bookmark icon otherwise; the
     * same file reached through a differently spelled path counts separately.
     */
    private fun showFavourite(path: String) {
        binding.favoriteFile.setImageResource(
            if (PaperUtils.isFavourite(path)) R.drawable.ic_fav_red else R.drawable.bookmark_icon
        )
    }
}
