/*
 * Callback interface that receives an Images item together with a selected flag.
 */
package com.example.alldocumentsreader.interfaces

import com.example.alldocumentsreader.dataModels.Images

interface OnImageClick {
    fun onImageClick(images: Images, selected: Boolean)
}
