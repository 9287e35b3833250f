/*
 * Three callbacks on a File item; onPopUpClick also receives the View that was clicked.
 */
package com.example.alldocumentsreader.interfaces

import android.view.View
import java.io.File

interface OnFavClick {
    fun onFav(file: File)
    fun onPdfClick(file: File)
    fun onPopUpClick(file: File, view: View)
}
