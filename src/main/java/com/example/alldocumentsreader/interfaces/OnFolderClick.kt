/*
 * Callback interface that receives the File of a clicked directory entry.
 */
package com.example.alldocumentsreader.interfaces

import java.io.File

interface OnFolderClick {
    fun onDirectoryClick(file: File)
}
