/*
 * Exposes PDF, document, spreadsheet, slide, text, image and converted-file lists from a
 * DocRepository as LiveData for the UI. The init block copies each repository LiveData reference
 * into a field once, so every observer shares those same objects. Each load or get method returns
 * nothing and only asks the repository to fetch one category. The results arrive through the
 * matching LiveData, so a caller observes a property and then triggers its load method.
 */
package com.example.alldocumentsreader.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.dataModels.Images
import com.example.alldocumentsreader.dataModels.PDF
import com.example.alldocumentsreader.repositories.DocRepository

class DocViewModel(application: Application, docRepository: DocRepository) : ViewModel() {
    val pdf: LiveData<List<PDF>>
    /**
     * Mutable, but the LiveData fields are vals set in init, so they keep the first repository's
     * objects even if this is replaced.
     */
    var docRepository: DocRepository
    val doc: LiveData<List<DOC>>
    val docx: LiveData<List<DOC>>
    val ppt: LiveData<List<DOC>>
    val excel: LiveData<List<DOC>>
    val allFiles: LiveData<List<DOC>>
    val txtFiles: LiveData<List<DOC>>
    val data: LiveData<List<Images>>
    val allConvertedFiles: LiveData<List<DOC>>

    init {
        // Must be assigned before the reads below, since they all go through this field.
        this@DocViewModel.docRepository = docRepository
        pdf = this@DocViewModel.docRepository.fileLiveData
        doc = this@DocViewModel.docRepository.docLiveData
        docx = this@DocViewModel.docRepository.docxLiveData
        ppt = this@DocViewModel.docRepository.pptLiveData
        excel = this@DocViewModel.docRepository.excelLiveData
        allFiles = this@DocViewModel.docRepository.allFileLiveData
        txtFiles = this@DocViewModel.docRepository.txtLiveData
        data = this@DocViewModel.docRepository.imagesLiveData
        allConvertedFiles = this@DocViewModel.docRepository.allConvertedFileLiveData
    }

    /**
     * Results are not returned here; they reach observers of pdf or pdfLive.
     */
    fun loadPdf() {
        docRepository.getPdfFiles()
    }
    /**
     * Returns the fileLiveData reference captured in init, so it is the same object as pdf.
     */
    val pdfLive: LiveData<List<PDF>>
        get() {
            docRepository.filesLiveData
            return pdf
        }
    fun loadDoc() {
        docRepository.getDocumentFiles()
    }
    val docLive: LiveData<List<DOC>>
        get() {
            docRepository.docFilesLiveData
            return doc
        }
    fun loadDocx() {
        docRepository.getDocxFiles()
    }
    val docxLive: LiveData<List<DOC>>
        get() {
            docRepository.docxFilesLiveData
            return docx
        }
    /**
     * Despite the get prefix this returns nothing; the fetched list appears in ppt and pptLive.
     */
    fun getPPT() {
        docRepository.getPowerPointFiles()
    }
    val pptLive: LiveData<List<DOC>>
        get() {
            docRepository.pptFilesLiveData
            return ppt
        }
    fun getExcelData() {
        docRepository.getExcelFiles()
    }
    val excelLive: LiveData<List<DOC>>
        get() {
            docRepository.excelFilesLiveData
            return excel
        }
    fun loadAllFiles() {
        docRepository.getAllFiles()
    }
    val allLive: LiveData<List<DOC>>
        get() {
            docRepository.allFilesLiveData
            return allFiles
        }
    fun loadTxtFiles() {
        docRepository.getTextFiles()
    }
    val txtLive: LiveData<List<DOC>>
        get() {
            docRepository.txtFilesLiveData
            return txtFiles
        }
    /**
     * The fetched list is delivered through data, which imagesLiveData also returns.
     */
    fun getImages() {
        docRepository.getImages()
    }
    val imagesLiveData: LiveData<List<Images>>
        get() {
            docRepository.imageFilesLiveData
            return data
        }
    fun loadAllConvertedFiles() {
        docRepository.getAllConvertedFiles()
    }
    /**
     * Returns the allConvertedFileLiveData reference captured in init, shared with
     * allConvertedFiles.
     */
    val allConvertedLive: LiveData<List<DOC>>
        get() {
            docRepository.allConvertedFilesLiveData
            return allConvertedFiles
        }
}
