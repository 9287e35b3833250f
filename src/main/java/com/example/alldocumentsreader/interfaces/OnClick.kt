/*
 * Callback interface that passes the clicked PDF item to its handler.
 */
package com.example.alldocumentsreader.interfaces

import com.example.alldocumentsreader.dataModels.PDF

interface OnClick {
    fun onPdfClick(pdf: PDF)
}
