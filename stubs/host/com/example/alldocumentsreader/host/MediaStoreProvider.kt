// Stands in for the device's MediaStore provider (authority "media"), which belongs to the host and
// which Robolectric does not have: an in-memory SQLite table of the files under external storage,
// synced with the disk before each query, insert and delete.
package com.example.alldocumentsreader.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "_data TEXT UNIQUE NOT NULL, " +
                "_display_name TEXT, " +
                "title TEXT, " +
                "mime_type TEXT, " +
                "media_type INTEGER, " +
                "_size INTEGER, " +
                "date_added INTEGER, " +
                "date_modified INTEGER, " +
                "relative_path TEXT, " +
                "bucket_display_name TEXT, " +
                "volume_name TEXT, " +
                "is_pending INTEGER DEFAULT 0)"
        )
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor {
        sync()
        val builder = SQLiteQueryBuilder()
        builder.tables = "files"
        builder.appendWhere(scope(uri))
        val cursor = builder.query(db, projection, selection, selectionArgs, null, null, sortOrder)
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String? {
        if (itemId(uri) == null) return null
        sync()
        db.rawQuery("SELECT mime_type FROM files WHERE ${scope(uri)}", null).use {
            return if (it.moveToFirst()) it.getString(0) else null
        }
    }

    // The camera's insert: an empty image file under Pictures/, named after the TITLE.
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Only the TITLE value is read. The file is always an empty .jpg under Pictures, whatever
        // MIME type, display name or relative path the values give, unlike the device's
        // MediaStore, which honours those columns.
        if (volume(uri) == MediaStore.VOLUME_INTERNAL || itemId(uri) != null) return null
        val title = values?.getAsString(MediaStore.MediaColumns.TITLE) ?: "IMG"
        val dir = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        var n = 1
        var file = File(dir, "${title}_$n.jpg")
        while (file.exists()) {
            n++
            file = File(dir, "${title}_$n.jpg")
        }
        file.createNewFile()
        sync()
        val row = ContentValues()
        row.put(MediaStore.MediaColumns.TITLE, title)
        db.update("files", row, "_data = ?", arrayOf(file.absolutePath))
        db.rawQuery("SELECT _id FROM files WHERE _data = ?", arrayOf(file.absolutePath)).use {
            it.moveToFirst()
            return ContentUris.withAppendedId(uri, it.getLong(0))
        }
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        sync()
        val builder = SQLiteQueryBuilder()
        builder.tables = "files"
        builder.appendWhere(scope(uri))
        val rows = builder.query(db, arrayOf("_id", "_data"), selection, selectionArgs, null, null, null)
        var count = 0
        rows.use {
            while (it.moveToNext()) {
                File(it.getString(1)).delete()
                count += db.delete("files", "_id = ?", arrayOf(it.getLong(0).toString()))
            }
        }
        return count
    }

    /**
     * Always returns 0 and changes no row, unlike the device's MediaStore, which applies the
     * values to the matching rows.
     */
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int = 0

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        sync()
        db.rawQuery("SELECT _data FROM files WHERE ${scope(uri)}", null).use {
            if (itemId(uri) == null || !it.moveToFirst()) throw FileNotFoundException(uri.toString())
            return ParcelFileDescriptor.open(File(it.getString(0)), ParcelFileDescriptor.parseMode(mode))
        }
    }

    // Uris: content://media/<volume>/file[/<id>] and content://media/<volume>/images/media[/<id>].
    private fun volume(uri: Uri): String = uri.pathSegments.firstOrNull() ?: ""

    private fun isImages(uri: Uri): Boolean = uri.pathSegments.getOrNull(1) == "images"

    private fun itemId(uri: Uri): Long? {
        val segments = uri.pathSegments
        val idIndex = if (isImages(uri)) 3 else 2
        return if (segments.size > idIndex) segments[idIndex].toLongOrNull() else null
    }

    // The rows a uri covers: the internal volume has no files.
    private fun scope(uri: Uri): String {
        val parts = mutableListOf<String>()
        // A literal 0 in the WHERE clause matches nothing, so the internal volume shows no rows
        // here, while on a device it lists the system's own media.
        if (volume(uri) == MediaStore.VOLUME_INTERNAL) parts.add("0")
        if (isImages(uri)) parts.add("media_type = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}")
        itemId(uri)?.let { parts.add("_id = $it") }
        return if (parts.isEmpty()) "1" else parts.joinToString(" AND ")
    }

    private fun sync() {
        val root = Environment.getExternalStorageDirectory()
        val onDisk = root.walkTopDown().filter { it.isFile }.associateBy { it.absolutePath }
        db.beginTransaction()
        try {
            val known = mutableSetOf<String>()
            db.rawQuery("SELECT _id, _data FROM files", null).use {
                while (it.moveToNext()) {
                    val path = it.getString(1)
                    val file = onDisk[path]
                    if (file == null) {
                        db.delete("files", "_id = ?", arrayOf(it.getLong(0).toString()))
                    } else {
                        known.add(path)
                        val row = ContentValues()
                        row.put("_size", file.length())
                        row.put("date_modified", file.lastModified() / 1000)
                        db.update("files", row, "_id = ?", arrayOf(it.getLong(0).toString()))
                    }
                }
            }
            for ((path, file) in onDisk) {
                if (path in known) continue
                val mime = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream"
                val row = ContentValues()
                row.put("_data", path)
                row.put("_display_name", file.name)
                row.put("title", file.nameWithoutExtension)
                row.put("mime_type", mime)
                row.put("media_type", mediaType(mime))
                row.put("_size", file.length())
                row.put("date_added", file.lastModified() / 1000)
                row.put("date_modified", file.lastModified() / 1000)
                val relative = file.parentFile!!.relativeTo(root).path
                row.put("relative_path", if (relative.isEmpty()) "" else "$relative/")
                row.put("bucket_display_name", file.parentFile!!.name)
                row.put("volume_name", MediaStore.VOLUME_EXTERNAL_PRIMARY)
                db.insert("files", null, row)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun mediaType(mime: String): Int = when {
        mime.startsWith("image/") -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        mime.startsWith("audio/") -> MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
        mime.startsWith("video/") -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        mime.startsWith("text/") || mime == "application/pdf" || mime == "application/msword" ||
            mime.startsWith("application/vnd.ms-") ||
            mime.startsWith("application/vnd.openxmlformats") ||
            mime.startsWith("application/vnd.oasis.opendocument") ->
            MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT
        else -> MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
    }
}
