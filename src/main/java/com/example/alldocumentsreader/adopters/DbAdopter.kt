/*
 * A RecyclerView adapter that shows files as rows with name, date, size, a type icon and a
 * favourite marker. Row clicks go to the OnFavClick callback, and the favourite state is read from
 * PaperUtils each time a row is bound. The adapter shares one list between updateData, setData and
 * binding: updateData refills that list in place, while setData replaces it. It also has a popup
 * menu that toggles a favourite or shares a file through a FileProvider, and a MediaStore-based
 * delete.
 */
package com.example.alldocumentsreader.adopters

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.databinding.PdfLayoutBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.interfaces.OnFavClick
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.pow

/**
 * The dataList argument is kept by reference, not copied, so the caller's list and the adapter's
 * list are the same object until setData replaces it.
 */
class DbAdopter(context: Context, dataList: ArrayList<File>, var onFavClick: OnFavClick) :
    RecyclerView.Adapter<DbAdopter.MyViewHolder>() {
    val context: Context
    var dataList: ArrayList<File>
    /**
     * Clears and refills the held list in place. If newData is that same list object, clear
     * empties it first and the adapter ends up with no rows.
     */
    fun updateData(newData: ArrayList<File>) {
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Holds the caller's list directly, so later changes the caller makes to it show up after the
     * next refresh.
     */
    fun setData(newDataList: ArrayList<File>) {
        dataList = newDataList
        notifyDataSetChanged()
    }

    init {
        this.context = context
        this.dataList = dataList
    }

    class MyViewHolder(var binding: PdfLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            PdfLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Every bind reads favourite status from PaperUtils again, so notifyDataSetChanged always
     * redraws markers from stored state.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = dataList[position]
        val file = File(item.path)
        if (PaperUtils.isFavourite(file.path)) {
            holder.binding.favoriteFile.setImageResource(R.drawable.ic_fav_red)
        } else {
            holder.binding.favoriteFile.setImageResource(R.drawable.bookmark_icon)
        }
        holder.binding.titleTxt.text = item.name
        val formattedDate = getFormattedDateString(item.lastModified())
        holder.binding.txtDate.text = formattedDate
        val formattedFileSize = getFormattedFileSize(item.length())
        holder.binding.txtSize.text = formattedFileSize

        // The suffix checks are case-sensitive and have no dot. Only "pdf" is also checked in
        // upper case, so "notes.DOCX" gets the text icon, and any name ending in "pps" gets the
        // slide icon.
        if (item.name.endsWith("doc") || item.name.endsWith("docx")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_word)
        } else if (item.name.endsWith("ppt") || item.name.endsWith("pptx") || item.name.endsWith(
                "pps"
            )
        ) {
            holder.binding.imageView.setImageResource(R.drawable.ic_ppt)
        } else if (item.name.endsWith("xlsx") || item.name.endsWith("xls")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_xls)
        } else if (item.name.endsWith("pdf") || item.name.endsWith("PDF")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_pdf)
        } else {
            holder.binding.imageView.setImageResource(R.drawable.ic_txt)
        }
        holder.binding.rootLayout.setOnClickListener {
            onFavClick.onPdfClick(item)
        }
        // The red icon is set at once, whatever onFav does. The full refresh that follows rebinds
        // every row from PaperUtils, so that stored state is what the rows end up showing.
        holder.binding.favoriteFile.setOnClickListener {
            onFavClick.onFav(file)
            holder.binding.favoriteFile.setImageResource(R.drawable.ic_fav_red)
            notifyDataSetChanged()
        }
        holder.binding.optionView.setOnClickListener {
            onFavClick.onPopUpClick(file, holder.binding.optionView)
        }
    }

    /**
     * Anchors a popup menu to the given view and acts on the given path, independent of any list
     * position.
     */
    fun showPopupMenu(view: View, path: String) {
        val popup = PopupMenu(view.context, view)
        popup.inflate(R.menu.popup_menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                // Toggles the favourite, then replaces the shown rows with
                // PaperUtils.getRecents(), whatever the list held before.
                R.id.details -> {
                    PaperUtils.toggleFavorite(path)
                    updateData(PaperUtils.getRecents())
                    return@setOnMenuItemClickListener true
                }

                R.id.share -> {
                    try {
                        val file = File(path)
                        // The authority must match a FileProvider declared for the app, or the
                        // call throws. Any failure in this block is only printed, and no chooser
                        // opens.
                        val uriFile = FileProvider.getUriForFile(
                            context,
                            "com.example.alldocumentsreader.FileProvider",
                            file
                        )
                        Log.d("Test", "Path : $uriFile")
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uriFile)
                        val chooser = Intent.createChooser(intent, "Share File")
                        // Read and write access to the content URI is granted to every app that
                        // can handle the chooser intent, before it starts.
                        val resInfoList = context.packageManager
                            .queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)
                        for (resolveInfo in resInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            context.grantUriPermission(
                                packageName,
                                uriFile,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        context.startActivity(chooser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                }

                else -> {
                    false
                }
            }
        }
        popup.show()
    }

    /**
     * Finds the MediaStore row on the primary external volume whose file path equals fileUri.path.
     * If no row matches, nothing is deleted and no message is shown.
     */
    fun delete(fileUri: Uri) {
        val contentResolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            val externalStorage = MediaStore.Files.getContentUri("external_primary")
            cursor = contentResolver.query(
                externalStorage,
                arrayOf(MediaStore.Files.FileColumns._ID),
                MediaStore.Files.FileColumns.DATA + " = ?",
                arrayOf(fileUri.path),
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                // Reading the ID column is safe here because the query's projection asked only for
                // _ID.
                val fileId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                val deleteUri =
                    ContentUris.withAppendedId(externalStorage, fileId)
                // Success is told only when a row was deleted.
                if (contentResolver.delete(deleteUri, null, null) > 0) {
                    Toast.makeText(context, "Successfully Deleted", Toast.LENGTH_SHORT).show()
                    // Only a refresh happens: the file stays in dataList, so its row still shows
                    // until the list is replaced.
                    notifyDataSetChanged()
                }
            }
        } catch (e: SecurityException) {
            // The system refused the delete, e.g. for a file another app owns.
            Toast.makeText(context, "Could not delete the file", Toast.LENGTH_SHORT).show()
        } finally {
            // Closed on every path, also when the query or delete throws.
            cursor?.close()
        }
    }

    /**
     * The timestamp is in epoch milliseconds. File.lastModified gives 0 for a missing file, which
     * formats as the epoch date in the default time zone.
     */
    private fun getFormattedDateString(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val date = Date(timestamp)
        return dateFormat.format(date)
    }

    // Formats the size with binary prefixes (KiB, MiB, ...)
    private fun getFormattedFileSize(sizeBytes: Long): String {
        // Example: 1536 bytes gives log(1536)/log(1024) ≈ 1.06, so exp is 1, the prefix is "Ki",
        // and 1536/1024 gives "1.5 KiB". Sizes under 1024, such as 1023, show as "1023 B". The
        // largest Long gives exp 6, which is still inside "KMGTPE".
        if (sizeBytes < 1024) return "$sizeBytes B"
        val exp = (Math.log(sizeBytes.toDouble()) / Math.log(1024.0)).toInt()
        val pre = "KMGTPE"[exp - 1] + "i"
        return String.format(Locale.getDefault(), "%.1f %sB", sizeBytes / 1024.0.pow(exp.toDouble()), pre)
    }
}
