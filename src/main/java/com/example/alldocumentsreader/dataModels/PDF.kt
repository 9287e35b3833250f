package com.example.alldocumentsreader.dataModels

/**
 * A PDF found on the device: its name, absolute path, formatted date and formatted size.
 */
data class PDF(val title: String, val url: String, val date: String, val size: String)
