package com.example.alldocumentsreader.dataModels

import android.net.Uri

/**
 * An image on the device: its name, its file path (for loading) and its MediaStore content uri
 * (for reading it through the resolver).
 */
data class Images(val title: String, val url: String, val imageUri: Uri)
