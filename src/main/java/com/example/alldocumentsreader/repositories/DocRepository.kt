/*
 * Queries the device's media index for document and image files, builds a display record for each
 * match, and publishes each category's list through its own LiveData pair. Each get method runs
 * one self-contained pass: it builds a projection and a MIME filter, queries the external and then
 * the internal files collection, walks the cursor, turns the raw seconds timestamp and byte count
 * into text, and replaces the whole list in one assignment. The methods share only formatFileSize,
 * and none reads another's results, so they can be called in any order. getAllConvertedFiles
 * instead lists one folder on disk. Every method except getImages sets its value directly, so it
 * must run on the main thread.
 */
package com.example.alldocumentsreader.repositories

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.dataModels.Images
import com.example.alldocumentsreader.dataModels.PDF
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Uses the Context only to reach its ContentResolver. Each list lives in a public MutableLiveData
 * that callers can also write to, and the LiveData getters below hand out those same objects as
 * read-only views.
 */
class DocRepository(val context: Context) {

    /**
     * Holds the PDF list built by getPdfFiles. Each field below maps to the one get method that
     * fills it.
     */
    val fileLiveData = MutableLiveData<List<PDF>>()
    val docLiveData = MutableLiveData<List<DOC>>()
    val docxLiveData = MutableLiveData<List<DOC>>()
    val pptLiveData = MutableLiveData<List<DOC>>()
    val excelLiveData = MutableLiveData<List<DOC>>()
    val allFileLiveData = MutableLiveData<List<DOC>>()
    val imagesLiveData = MutableLiveData<List<Images>>()
    val txtLiveData = MutableLiveData<List<DOC>>()
    val allConvertedFileLiveData = MutableLiveData<List<DOC>>()

    /**
     * Read-only view of fileLiveData itself, not a copy, so observers see each list that
     * getPdfFiles assigns.
     */
    val filesLiveData: LiveData<List<PDF>> get() = fileLiveData


    /**
     * Fills fileLiveData with every file the media index records as application/pdf. Here the MIME
     * type is written into the selection string, while the other queries pass it as an argument.
     * External-volume rows come first and internal ones after, each newest first by DATE_ADDED, so
     * the combined list is ordered only within each volume.
     */
    fun getPdfFiles() {
        val files = mutableListOf<PDF>()
        val contentResolver: ContentResolver = context.contentResolver
        // Both volumes are queried in turn, and their rows are appended to one list.
        val uris = listOf(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.getContentUri("internal")
        )
        // Only these four columns are fetched, and the column indexes looked up below come from
        // this projection.
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE
        )
        for (uri in uris) {
            // query may return null. The ?.use below then skips this volume, which adds nothing to
            // the list.
            val cursor: Cursor? = contentResolver.query(
                uri,
                projection,
                "${MediaStore.Files.FileColumns.MIME_TYPE} = 'application/pdf'",
                null,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )

            // use closes the cursor when the block ends, even if a row throws. moveToFirst returns
            // false on an empty result, so the do-while runs only when there is at least one row.
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Column indexes are resolved once per cursor and reused for every row.
                    val displayNameColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateAddedColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    do {
                        var displayName = cursor.getString(displayNameColumn)
                        val dateAdded = cursor.getLong(dateAddedColumn)
                        val fileSize = cursor.getLong(sizeColumn)
                        val path = cursor.getString(pathColumn)
                        // With no display name, the name is taken from the path after its last
                        // slash, so /x/Download/a.pdf gives a.pdf. A path with no slash gives
                        // lastIndexOf -1, so substring(0) keeps the whole string.
                        if (displayName == null) {
                            displayName = cursor.getString(pathColumn)
                            val lastIndex = displayName.lastIndexOf("/")
                            displayName = displayName.substring(lastIndex + 1)
                        }
                        // A new formatter is built for each row. It prints day/month/year and
                        // 24-hour time in the default locale and time zone.
                        val simpleDateFormat =
                            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        // DATE_ADDED is stored in seconds since the epoch, so it is multiplied by
                        // 1000 to get the milliseconds Date expects.
                        val dateAddedString = simpleDateFormat.format(Date(dateAdded * 1000))
                        // Debug output under the tag Test; it does not change the result.
                        Log.d("Test", "title: $displayName")
                        Log.d("Test", "path: $path")
                        Log.d("Test", "date: $dateAddedString")
                        Log.d("Test", "size: $dateAddedString")
                        // Turns the byte count into text such as 1.50 KB.
                        val size = formatFileSize(fileSize)
                        val file = PDF(displayName, path, dateAddedString, size)
                        files.add(file)
                    } while (cursor.moveToNext())
                    cursor.close()
                }
            }
        }
        // The list is published once, after both volumes are read, so observers never see a
        // partial list. When nothing matches, an empty list is published.
        fileLiveData.value = files
    }

    /**
     * Divides by 1024 while the value is strictly above 1024 and a larger unit remains, then
     * prints two decimals. For 1536 bytes, 1536 > 1024, so the value becomes 1.5 at index 1,
     * giving 1.50 KB. Exactly 1024 is not above 1024 and stays 1024.00 B, and 0 gives 0.00 B. Past
     * 1024 TB the unit stays TB and only the number grows.
     */
    private fun formatFileSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var index = 0
        var converted = size.toDouble()
        while (converted > 1024 && index < units.size - 1) {
            converted /= 1024
            index++
        }
        // String.format without a Locale uses the default one, so on some devices the decimal
        // separator is a comma.
        return String.format("%.2f %s", converted, units[index])
    }


    /**
     * Read-only view of docLiveData, which getDocumentFiles fills.
     */
    val docFilesLiveData: LiveData<List<DOC>> get() = docLiveData

    /**
     * Matches both the older Word type and the Word XML type, so its result covers the rows
     * getDocxFiles finds plus the older format. The two MIME strings bind by position to the two ?
     * placeholders, so adding a type also means adding a placeholder.
     */
    fun getDocumentFiles() {
        val files = mutableListOf<DOC>()
        val contentResolver = context.contentResolver
        val uris = listOf(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.getContentUri("internal")
        )
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE
        )
        // The order and count of these strings must match the (?, ?) in the selection below.
        val documentTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        for (uri in uris) {
            val cursor: Cursor? = contentResolver.query(
                uri,
                projection,
                "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?)",
                documentTypes,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // dataColumn and pathColumn both point at the DATA column, so the name starts
                    // out as the full path.
                    val dataColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    val displayNameColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateAddedColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    do {
                        // The name comes from the path first, and DISPLAY_NAME is used only when
                        // the path is null. Either form is then cut down to the text after its
                        // last slash.
                        var displayName = cursor.getString(dataColumn)
                        val dateAdded = cursor.getLong(dateAddedColumn)
                        val fileSize = cursor.getLong(sizeColumn)
                        val path = cursor.getString(pathColumn)
                        if (displayName == null) {
                            displayName = cursor.getString(displayNameColumn)
                            val lastIndex = displayName.lastIndexOf("/")
                            displayName = displayName.substring(lastIndex + 1)
                        }
                        val simpleDateFormat =
                            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        val dateAddedString = simpleDateFormat.format(Date(dateAdded * 1000))
                        val size = formatFileSize(fileSize)
                        // /x/Documents/report.docx becomes report.docx. A name with no slash
                        // passes through unchanged, because lastIndexOf returns -1 and
                        // substring(0) keeps it whole.
                        val fileName = displayName.substring(
                            displayName.lastIndexOf("/") + 1
                        )
                        val file = DOC(fileName, path, dateAddedString, size)
                        files.add(file)
                    } while (cursor.moveToNext())
                    cursor.close()
                }
            }
        }
        // Replaces the previous list, so calling again refreshes the list rather than appending to
        // it.
        docLiveData.value = files
    }

    //for docx files
    val docxFilesLiveData: LiveData<List<DOC>> get() = docxLiveData

    /**
     * Runs the same pass as getPdfFiles but matches only the Word XML MIME type and stores DOC
     * records in docxLiveData. The one-element documentTypes array binds to the single placeholder
     * in IN (?).
     */
    fun getDocxFiles() {
        val files = mutableListOf<DOC>()
        val contentResolver = context.contentResolver
        val uris = listOf(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.getContentUri("internal")
        )
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE
        )
        // Each entry needs its own ? in the IN list, since selection arguments bind by position.
        val documentTypes = arrayOf(
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        )
        for (uri in uris) {
            val cursor: Cursor? = contentResolver.query(
                uri,
                projection,
                "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?)",
                documentTypes,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateAddedColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    do {
                        var displayName = cursor.getString(displayNameColumn)
                        val dateAdded = cursor.getLong(dateAddedColumn)
                        val fileSize = cursor.getLong(sizeColumn)
                        val path = cursor.getString(pathColumn)
                        // Falls back to the path's last segment, the same way getPdfFiles does.
                        if (displayName == null) {
                            displayName = cursor.getString(pathColumn)
                            val lastIndex = displayName.lastIndexOf("/")
                            displayName = displayName.substring(lastIndex + 1)
                        }
                        val simpleDateFormat =
                            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        val dateAddedString = simpleDateFormat.format(Date(dateAdded * 1000))
                        val size = formatFileSize(fileSize)
                        val file = DOC(displayName, path, dateAddedString, size)
                        files.add(file)
                    } while (cursor.moveToNext())
                    cursor.close()
                }
            }
        }
        // Published once, after both volumes are read.
        docxLiveData.value = files
    }


    //for powerPoint files
    val pptFilesLiveData: LiveData<List<DOC>> get() = pptLiveData

    /**
     * Matches three presentation MIME types: the older binary one, the XML one and a further
     * vendor variant, each bound to one of the three placeholders. Rows keep the per-volume
     * newest-first order and go to pptLiveData.
     */
    fun getPowerPointFiles() {
        val files = mutableListOf<DOC>()
        val contentResolver = context.contentResolver
        val uris = listOf(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.getContentUri("internal")
        )
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE
        )
        // Three entries for the three ? in the selection, so the list and the placeholder count
        // must change together.
        val documentTypes = arrayOf(
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-powerpoint.presentation.12"
        )
        for (uri in uris) {
            val cursor: Cursor? = contentResolver.query(
                uri,
                projection,
                "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?, ?)",
                documentTypes,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
            // An empty or null cursor leaves this volume's part of the list empty without error.
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateAddedColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    do {
                        var displayName = cursor.getString(displayNameColumn)
                        val dateAdded = cursor.getLong(dateAddedColumn)
                        val fileSize = cursor.getLong(sizeColumn)
                        val path = cursor.getString(pathColumn)
                        if (displayName == null) {
                            displayName = cursor.getString(pathColumn)
                            val lastIndex = displayName.lastIndexOf("/")
                            displayName = displayName.substring(lastIndex + 1)
                        }
                        val simpleDateFormat =
                            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        // Converts seconds to milliseconds, since DATE_ADDED is in seconds.
                        val dateAddedString = simpleDateFormat.format(Date(dateAdded * 1000))
                        val size = formatFileSize(fileSize)
                        val file = DOC(displayName, path, dateAddedString, size)
                        files.add(file)
                    } while (cursor.moveToNext())
                    cursor.close()
                }
            }
        }
        pptLiveData.value = files
    }


    //for excel files
    val excelFilesLiveData: LiveData<List<DOC>> get() = excelLiveData
    
    /**
     * Matches the older and the XML spreadsheet types and stores them in excelLiveData. The rest
     * of the pass matches the other category methods.
     */
    fun getExcelFiles() {
        val files = mutableListOf<DOC>()
        val contentResolver = context.contentResolver
        val uris = listOf(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.getContentUri("internal")
        )
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE
        )
        // Bound in order to the two placeholders in the selection.
        val documentTypes = arrayOf(
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
        for (uri in uris) {
            val cursor: Cursor? = contentResolver.query(
                uri,
                projection,
                "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?)",
                documentTypes,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateAddedColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    do {
                        var displayName = cursor.getString(displayNameColumn)
                        val dateAdded = cursor.getLong(dateAddedColumn)
                        val fileSize = cursor.getLong(sizeColumn)
                        val path = cursor.getString(pathColumn)
                        // A missing display name is replaced by the text after the path's last
                        // slash.
                        if (displayName == null) {
                            displayName = cursor.getString(pathColumn)
                            val lastIndex = displayName.lastIndexOf("/")
                            displayName = displayName.substring(lastIndex + 1)
                        }
                        val simpleDateFormat =
                            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        val dateAddedString = simpleDateFormat.format(Date(dateAdded * 1000))
                        val size = formatFileSize(fileSize)
                        val file = DOC(displayName, path, dateAddedString, size)
                        files.add(file)
                    } while (cursor.moveToNext())
                    cursor.close()
                }
            }
        }
        excelLiveData.value = files
    }


    //for all files
    val allFilesLiveData: LiveData<List<DOC>> get() = allFileLiveData
    
    /**
     * Covers every category above except images in one query over nine MIME types, so a document
     * appears both here and in its own category list. One query per volume sorts all the types
     * together, so rows of different types are interleaved newest first within each volume. PDFs
     * come back here as DOC records, not PDF.
     */
    fun getAllFiles() {
        val files = mutableListOf<DOC>()
        val contentResolver = context.contentResolver
        val uris = listOf(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.getContentUri("internal")
        )
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE
        )
        // Nine types for the nine placeholders in the selection; the two must stay the same
        // length.
        val documentTypes = arrayOf(
            "application/pdf", // PDF
            "application/msword", // DOC
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // DOCX
            "application/vnd.ms-powerpoint", // PPT
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", // PPTX
            "application/vnd.ms-excel", // XLS
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // XLSX
            "application/vnd.ms-powerpoint.presentation.12",
            "text/plain" // TXT
        )
        for (uri in uris) {
            val cursor: Cursor? = contentResolver.query(
                uri,
                projection,
                "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                documentTypes,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateAddedColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    do {
                        var displayName = cursor.getString(displayNameColumn)
                        val dateAdded = cursor.getLong(dateAddedColumn)
                        val fileSize = cursor.getLong(sizeColumn)
                        val path = cursor.getString(pathColumn)
                        if (displayName == null) {
                            displayName = cursor.getString(pathColumn)
                            val lastIndex = displayName.lastIndexOf("/")
                            displayName = displayName.substring(lastIndex + 1)
                        }
                        val simpleDateFormat =
                            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        val dateAddedString = simpleDateFormat.format(Date(dateAdded * 1000))
                        val size = formatFileSize(fileSize)
                        val file = DOC(displayName, path, dateAddedString, size)
                        files.add(file)
                    } while (cursor.moveToNext())
                    cursor.close()
                }
            }
        }
        // Replaces any earlier combined list.
        allFileLiveData.value = files
    }


    //for images
    val imageFilesLiveData: LiveData<List<Images>> get() = imagesLiveData

    /**
     * Reads only the external images collection, newest first. The null projection returns every
     * column. Each row's _ID is appended to the collection URI to build a content URI for that
     * image, which is stored with the name and file path. The list is published with postValue,
     * which may be called from any thread and is delivered on the main thread.
     */
    fun getImages() {
        val contentResolver = context.contentResolver
        val cursor = contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        // If the cursor is null, nothing is added and an empty list is still posted.
        val items = mutableListOf<Images>()
        cursor?.use {
            if (it.moveToFirst()) {
                do {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent,
                    // unlike getColumnIndex, which returns -1. Here the index is looked up again
                    // on every row.
                    var displayName =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME))
                    val path =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    val imageId =
                        it.getLong(it.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    // An _ID of 42 gives the external images URI with /42 appended.
                    val media = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        imageId
                    )
                    // With no display name, the part of the path after the last slash is used
                    // instead.
                    if (displayName == null) {
                        val lastIndex = path.lastIndexOf("/")
                        displayName = path.substring(lastIndex + 1)
                    }
                    items.add(Images(displayName, path, media))
                } while (it.moveToNext())
                it.close()
            }
        }
        // If postValue is called twice before delivery, only the later list reaches observers.
        imagesLiveData.postValue(items)
    }

    //for text files
    val txtFilesLiveData: LiveData<List<DOC>> get() = txtLiveData

    /**
     * Matches only text/plain, using = ? rather than IN. The single array element binds to that
     * placeholder, and results go to txtLiveData.
     */
    fun getTextFiles() {
        val files = mutableListOf<DOC>()
        val contentResolver = context.contentResolver
        val uris = listOf(
            MediaStore.Files.getContentUri("external"),
            MediaStore.Files.getContentUri("internal")
        )
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE
        )
        val documentTypes = arrayOf(
            "text/plain"
        )
        for (uri in uris) {
            val cursor: Cursor? = contentResolver.query(
                uri,
                projection,
                "${MediaStore.Files.FileColumns.MIME_TYPE} = ?",
                documentTypes,
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )
            cursor?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val displayNameColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
                    val dateAddedColumn =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    do {
                        var displayName = cursor.getString(displayNameColumn)
                        val dateAdded = cursor.getLong(dateAddedColumn)
                        val fileSize = cursor.getLong(sizeColumn)
                        val path = cursor.getString(pathColumn)
                        if (displayName == null) {
                            displayName = cursor.getString(pathColumn)
                            val lastIndex = displayName.lastIndexOf("/")
                            displayName = displayName.substring(lastIndex + 1)
                        }
                        val simpleDateFormat =
                            SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                        val dateAddedString = simpleDateFormat.format(Date(dateAdded * 1000))
                        val size = formatFileSize(fileSize)
                        val file = DOC(displayName, path, dateAddedString, size)
                        files.add(file)
                    } while (cursor.moveToNext())
                    cursor.close()
                }
            }
        }
        // Published once, after both volumes are read.
        txtLiveData.value = files
    }

    //for all converted files in document viewer directory
    val allConvertedFilesLiveData: LiveData<List<DOC>> get() = allConvertedFileLiveData

    /**
     * Does not use the media index. It lists the direct children of a folder named Document Viewer
     * at the root of external storage and keeps those whose extension maps to one of the same nine
     * document MIME types used by getAllFiles. Dates come from each file's last-modified time,
     * already in milliseconds, so nothing is multiplied by 1000. The list keeps whatever order
     * listFiles returns and is not sorted.
     */
    fun getAllConvertedFiles() {
        val files = mutableListOf<DOC>()
           // The folder is built directly from the storage root, and listFiles does not descend
           // into its subfolders.
           val dpdfDirectory = File(Environment.getExternalStorageDirectory(),
           "Document Viewer")
        // listFiles returns null when the folder does not exist, is not a directory or cannot be
        // read. fileArray?.let then skips the loop, and an empty list is published.
        val fileArray = dpdfDirectory.listFiles { file ->
            val mimeTypeMap = MimeTypeMap.getSingleton()
            // getMimeTypeFromExtension returns null for an extension it does not know, and
            // contains(null) is false, so such files are left out.
            val mimeType = mimeTypeMap.getMimeTypeFromExtension(file.extension)
            // Rebuilt for each file the filter checks.
            val documentTypes = arrayOf(
                "application/pdf", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-powerpoint.presentation.12", "text/plain"
            )
            documentTypes.contains(mimeType)
        }
        fileArray?.let {
            for (file in it) {
                val fileName = file.name
                // lastModified is in milliseconds and returns 0 when the time cannot be read.
                val fileDate = file.lastModified()
                // length gives the size in bytes, which formatFileSize turns into text.
                val fileSize = file.length()
                val simpleDateFormat =
                    SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                val dateAddedString = simpleDateFormat.format(Date(fileDate))
               val size = formatFileSize(fileSize)
                val path = file.absolutePath
                val doc = DOC(fileName, path, dateAddedString, size)
                files.add(doc)
            }
        }
        // Replaces the earlier list in one assignment, so observers never see a partial list.
        allConvertedFileLiveData.value = files
    }
}
