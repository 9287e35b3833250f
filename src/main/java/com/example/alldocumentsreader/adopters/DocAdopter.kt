/*
 * Binds a list of DOC records into RecyclerView rows and lets the user search, favourite, inspect,
 * share and delete them. Rows are read from filteredDataList. setData resets that list and the
 * filter's publishResults replaces it, so getItemCount and onBindViewHolder always agree on what
 * is visible. Each bound row sends its click to onDocClick, its favourite button to PaperUtils and
 * its options button to showPopupMenu. That menu opens a details bottom sheet or a share chooser.
 * delete looks a file up in MediaStore by its path and removes that entry.
 */
package com.example.alldocumentsreader.adopters

import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.dataModels.DOC
import com.example.alldocumentsreader.databinding.DetailDailogueBinding
import com.example.alldocumentsreader.databinding.PdfLayoutBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.interfaces.OnDocClick
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File

/**
 * Adapter that is also Filterable; dataList keeps the full, unfiltered rows that getFilter
 * searches, while filteredDataList holds what is shown.
 */
class DocAdopter(val context: Context, var dataList: List<DOC>, var onDocClick: OnDocClick) :
    RecyclerView.Adapter<DocAdopter.MyViewHolder>(), Filterable {

    /**
     * The rows shown: the same list as dataList until the filter publishes a narrowed one; the
     * count and binding read this list.
     */
    private var filteredDataList: List<DOC> = dataList

    class MyViewHolder(var binding: PdfLayoutBinding) : RecyclerView.ViewHolder(binding.root) {


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var binding = PdfLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    /**
     * Holders are reused, so every view state (favourite icon, type icon and all three listeners)
     * is set again on each bind; otherwise a recycled row would keep an earlier document's icon or
     * click target.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Read from filteredDataList, so a filter result published into it changes which rows are
        // shown.
        var doc = filteredDataList.get(position)

        holder.binding.titleTxt.text = doc.title
        holder.binding.txtDate.text = doc.date
        holder.binding.txtSize.text = doc.size


        val file = File(doc.url)

        // Favourite state is keyed by the path string, and the click below toggles with the same
        // File(doc.url).path, so lookup and toggle stay in step.
        if(PaperUtils.isFavourite(file.path)){
            holder.binding.favoriteFile.setImageResource(R.drawable.ic_fav_red)
        }else{
            holder.binding.favoriteFile.setImageResource(R.drawable.bookmark_icon)

        }


        // The icon is chosen by the title's ending, checked in order and case-sensitively:
        // "Report.DOCX" matches no branch and gets the text icon, while "a.PDF" reaches the pdf
        // branch.
        if (doc.title.endsWith("doc") || doc.title.endsWith("docx")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_word)
        } else if (doc.title.endsWith("ppt") || doc.title.endsWith("pptx") || doc.title.endsWith("pps")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_ppt)
        } else if (doc.title.endsWith("xlsx") || doc.title.endsWith("xls")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_xls)
        } else if (doc.title.endsWith("pdf") || doc.title.endsWith("PDF")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_pdf)
        } else {
            holder.binding.imageView.setImageResource(R.drawable.ic_txt)
        }

        // The lambda captures this bind's doc, so a click reports the document shown now, not
        // whatever later sits at this position.
        holder.binding.rootLayout.setOnClickListener {
            onDocClick.onDocClick(doc)
        }


        holder.binding.favoriteFile.setOnClickListener {

            val file = File(doc.url)

            // After the toggle every row is refreshed, and the rebind's isFavourite check sets
            // this row's final icon.
            PaperUtils.toggleFavorite(file.path)

            holder.binding.favoriteFile.setImageResource(R.drawable.ic_fav_red)
            notifyDataSetChanged()


        }
        holder.binding.optionView.setOnClickListener {

            showPopupMenu(holder.binding.optionView, doc)

        }
    }

    /**
     * Matches a case-insensitive substring of the title across the whole dataList, not the current
     * filtered rows, so widening a query brings rows back; an empty query matches every title.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Filter runs this off the UI thread and hands the result to publishResults on the UI
             * thread; a new list is built here and dataList is only read.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                var filteredList: List<DOC>
                val searchText = constraint.toString().lowercase()

                filteredList = dataList.filter {

                    it.title.lowercase().contains(searchText)

                }


                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // The cast relies on performFiltering having stored a List<DOC> in values.
                filteredDataList = results.values as List<DOC>
                notifyDataSetChanged()

            }
        }
    }


    /**
     * Replaces the rows outright; the next filter runs over the new list.
     */
    fun setData(newDataList: List<DOC>){
        dataList = newDataList
        filteredDataList = newDataList
        notifyDataSetChanged()


    }

    /**
     * Each handled item returns true to mark the click consumed; any other item returns false.
     */
    fun showPopupMenu(view: View, doc: DOC) {

        val menu = PopupMenu(view.context, view)

        menu.inflate(R.menu.popup_menu)



        menu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.details -> {

                    val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
                    val dialogView =
                        DetailDailogueBinding.inflate(LayoutInflater.from(context))
                    dialog.setContentView(dialogView.root)
                    dialog.setCancelable(true)
                    dialog.show()

                    // The views are looked up on the dialog after it is shown; the safe calls
                    // below skip any id the layout lacks.
                    val titleTextView = dialog.findViewById<TextView>(R.id.titleTextView)
                    val dateTextView = dialog.findViewById<TextView>(R.id.dateTextView)
                    val sizeTextView = dialog.findViewById<TextView>(R.id.sizeTextView)
                    val pathTextView = dialog.findViewById<TextView>(R.id.pathTextView)

                    titleTextView?.text = doc.title
                    dateTextView?.text = doc.date
                    sizeTextView?.text = doc.size
                    pathTextView?.text = doc.url


                    true
                }

                R.id.share -> {
                    try {
                        val file = File(doc.url)
                        // FileProvider turns the path into a content URI under this authority and
                        // throws if the file lies outside its configured paths; the catch below
                        // then swallows the error and nothing is shared.
                        val uri: Uri = FileProvider.getUriForFile(
                            context,
                            "com.example.alldocumentsreader.FileProvider",
                            file
                        )
                        Log.d("Test", "Path : $uri")

                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)

                        val chooserIntent: Intent = Intent.createChooser(intent, "Share File")
                        // Read and write grants go to each package that the chooser intent
                        // resolves to, since the send intent sets no grant flags of its own.
                        val resInfoList: List<ResolveInfo> =
                            context.packageManager.queryIntentActivities(
                                chooserIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                        for (resolveInfo in resInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            context.grantUriPermission(
                                packageName,
                                uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }
                        context.startActivity(chooserIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    true
                }

                else -> false
            }
        }

        menu.show()

    }

    // Finds the MediaStore entry whose data path matches the given file and deletes it
    fun delete(fileUri: Uri) {
        val contentResolver: ContentResolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            val collection = MediaStore.Files.getContentUri("external_primary")
            val selection = MediaStore.Images.Media.DATA + " = ?"

            val selectionArgs = arrayOf(
                fileUri.path
            )

            cursor = contentResolver.query(
                collection, arrayOf(MediaStore.Files.FileColumns._ID), selection,
                selectionArgs, null
            )
            // Only the first matching row is deleted; with no match nothing is deleted and no
            // message is shown.
            if (cursor != null && cursor.moveToFirst()) {
                // The projection holds just _ID, so its index is found, and appending that id to
                // the collection URI names that single row.
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                val deleteUri = ContentUris.withAppendedId(collection, id)
                // Success is told only when a row was deleted.
                if (contentResolver.delete(deleteUri, null, null) > 0) {
                    Toast.makeText(context, "Successfully Deleted", Toast.LENGTH_SHORT).show()

                    // This only rebinds the rows; neither list is changed here.
                    notifyDataSetChanged()
                }

            }
        } catch (exception: SecurityException) {
            // The system refused the delete, e.g. for a file another app owns.
            Toast.makeText(context, "Could not delete the file", Toast.LENGTH_SHORT).show()
        } finally {
            // Closing in finally releases the cursor on success, no match and SecurityException
            // alike.
            cursor?.close()
        }
    }
}
