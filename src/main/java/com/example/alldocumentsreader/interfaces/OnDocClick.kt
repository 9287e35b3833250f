/*
 * Callback interface that passes the clicked DOC item to its handler.
 */
package com.example.alldocumentsreader.interfaces

import com.example.alldocumentsreader.dataModels.DOC

interface OnDocClick {
    fun onDocClick(doc: DOC)
}
