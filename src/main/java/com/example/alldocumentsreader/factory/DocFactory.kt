package com.example.alldocumentsreader.factory

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel

/**
 * Makes the DocViewModel over the given repository; the provider keeps one per owner.
 */
class DocFactory(private val docRepository: DocRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every requested class gets a DocViewModel, so asking this factory for another ViewModel
        // type fails at the unchecked cast.
        return DocViewModel(docRepository.context.applicationContext as Application, docRepository) as T
    }
}
