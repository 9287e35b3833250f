/*
 * Binds a list of PDF records to RecyclerView rows, showing title, date and size, plus a favourite
 * icon read from PaperUtils by file path. Taps on a row go to the OnClick callback, and taps on
 * the favourite icon toggle the stored state and redraw the list. The options icon opens a popup
 * menu with two actions: a details bottom sheet, and sharing through a FileProvider content URI.
 * updateData swaps the shared data list, and delete removes a file through MediaStore by matching
 * its path.
 */
package com.example.alldocumentsreader.adopters

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.dataModels.PDF
import com.example.alldocumentsreader.databinding.DetailDailogueBinding
import com.example.alldocumentsreader.databinding.PdfLayoutBinding
import com.example.alldocumentsreader.db.PaperUtils
import com.example.alldocumentsreader.interfaces.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

/**
 * Rows read data by position, so a new list must go through updateData, which also calls
 * notifyDataSetChanged.
 */
class PdfAdopter(val context: Context, var data: List<PDF>, var onClick: OnClick) :
    RecyclerView.Adapter<PdfAdopter.MyViewHolder>() {
    class MyViewHolder(var binding: PdfLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
         * only for layout params.
         */
        val binding: PdfLayoutBinding =
            PdfLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Every listener is set again on each bind, because a recycled holder still carries the
     * listeners of the row it showed before.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val mypdf: PDF = data[position]
        val file = File(mypdf.url)
        // The icon shows the stored state at bind time: red when marked as favourite, bookmark
        // otherwise.
        val isChecked: Boolean = PaperUtils.isFavourite(file.path)
        if (isChecked) {

            holder.binding.favoriteFile.setImageResource(R.drawable.ic_fav_red)


        } else {


            holder.binding.favoriteFile.setImageResource(R.drawable.bookmark_icon)
        }

        holder.binding.titleTxt.text = mypdf.title
        holder.binding.txtDate.text = mypdf.date
        holder.binding.txtSize.text = mypdf.size
        holder.binding.imageView.setImageResource(R.drawable.ic_pdf)
        holder.binding.rootLayout.setOnClickListener {
            onClick.onPdfClick(mypdf)
        }
        // Calls toggleFavorite and then reads the state back to pick the icon. For an unmarked
        // file, the toggle marks it, isFavourite is true and the icon stays red. For a marked
        // file, the toggle unmarks it, so removeFavourite runs and the bookmark icon returns.
        // notifyDataSetChanged rebinds every row, so the icon finally comes from the check in
        // onBindViewHolder.
        holder.binding.favoriteFile.setOnClickListener {
            PaperUtils.toggleFavorite(mypdf.url)
            holder.binding.favoriteFile.setImageResource(R.drawable.ic_fav_red)
            notifyDataSetChanged()
            if(!PaperUtils.isFavourite(mypdf.url)){
                PaperUtils.removeFavourite(mypdf.url)
                holder.binding.favoriteFile.setImageResource(R.drawable.bookmark_icon)
                notifyDataSetChanged()
            }
        }
        // Debounced so that a fast double tap opens only one popup.
        holder.binding.optionView.clickWithDebounce() {
            showPopupMenu(holder.binding.optionView, mypdf)
        }

    }

    // Ignores clicks that arrive within debounceTime of the last handled click
    fun View.clickWithDebounce(debounceTime: Long = 1000L, action: () -> Unit) {
        this.setOnClickListener(object : View.OnClickListener {
            // Each view's listener object holds its own lastClickTime. A starting value of 0 lets
            // the first click through once elapsedRealtime is past debounceTime.
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // Example with the default 1000 ms: a click at 5000 runs the action and stores
                // 5000. A click at 5600 gives a difference of 600, so it returns early and leaves
                // the stored time unchanged. A click at 6100 runs again.
                if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
                else action()

                // The time is read after action returns, so a slow action starts the window at its
                // end.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    /**
     * Keeps the given list reference and redraws all rows, since there is no per-item diff.
     */
    fun updateData(newDataList: List<PDF>) {
        data = newDataList
        notifyDataSetChanged()
    }

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    fun showPopupMenu(view: View, mypdf: PDF) {
        val popupMenu = PopupMenu(view.context, view)
        popupMenu.inflate(R.menu.popup_menu)
        // Returning true marks the item as handled; unknown ids return false.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.details -> {
                    val dialog = BottomSheetDialog(
                        context,
                        R.style.AppBottomSheetDialogTheme
                    )
                    val mybinding = DetailDailogueBinding.inflate(
                        LayoutInflater.from(context)
                    )
                    // The content is set before show, and the TextViews are looked up on the
                    // dialog afterwards. The safe calls skip any id the layout lacks.
                    dialog.setContentView(mybinding.root)
                    dialog.setCancelable(true)
                    dialog.show()

                    val titleTextView =
                       dialog.findViewById<TextView>(R.id.titleTextView)
                    val dateTextView =
                        dialog.findViewById<TextView>(R.id.dateTextView)
                    val sizeTextView =
                       dialog.findViewById<TextView>(R.id.sizeTextView)
                    val pathTextView =
                        dialog.findViewById<TextView>(R.id.pathTextView)

                    titleTextView?.text = mypdf.title
                    dateTextView?.text = mypdf.date
                    sizeTextView?.text = mypdf.size
                    pathTextView?.text = mypdf.url
                    true
                }

                R.id.share -> {
                    try {
                        val file = File(mypdf.url)
                        // getUriForFile throws if the file lies outside the paths configured for
                        // this authority; the catch below handles it.
                        val uri = FileProvider.getUriForFile(
                            context,
                            "com.example.alldocumentsreader.FileProvider",
                            file
                        )
                        Log.d("Test", "Path : $uri")
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        val chooser = Intent.createChooser(intent, "Share File")
                        // Resolves the activities the chooser can reach and grants each package
                        // read and write access to the URI, so the chosen app can open it.
                        val resInfoList = context.packageManager.queryIntentActivities(
                            chooser,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        for (resolveInfo in resInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            context.grantUriPermission(
                                packageName,
                                uri,
                                (Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            )
                        }
                        context.startActivity(chooser)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                }


                else -> false
            }
        }
        popupMenu.show()

    }

    /**
     * Looks the file up in the external MediaStore by its DATA path taken from fileUri.path, then
     * deletes the first matching row by id. If nothing matches, nothing happens and no message is
     * shown. notifyDataSetChanged redraws the current data only, so the row goes away only after
     * the caller passes a new list to updateData.
     */
    fun delete(fileUri: Uri) {
        val contentResolver: ContentResolver = context.contentResolver
        var cursor: Cursor? = null
        try {
            // Define the projection to retrieve the _id column
            val projection = arrayOf(MediaStore.Files.FileColumns._ID)
            // Query the MediaStore to find the file based on its path
            val queryUri =
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val selection = MediaStore.Files.FileColumns.DATA + " = ?"
            val selectionArgs = arrayOf(fileUri.path) // The file's path
            cursor = contentResolver.query(
                queryUri, projection, selection, selectionArgs, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                // Get the file's ID from the cursor
                val fileId = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID))
                // Create the deletion URI using the file's ID
                val deleteUri = ContentUris.withAppendedId(queryUri, fileId)
                // Attempt to delete the file; success is told only when a row was deleted
                if (contentResolver.delete(
                    deleteUri, null, null
                ) > 0) {
                    Toast.makeText(context, "Successfully Deleted", Toast.LENGTH_SHORT).show()
                    notifyDataSetChanged()
                }
            }
        } catch (e: SecurityException) {
            // The system refused the delete, e.g. for a file another app owns.
            Toast.makeText(context, "Could not delete the file", Toast.LENGTH_SHORT).show()
        } finally {
            // Closing in finally frees the cursor on success, on SecurityException, and on any
            // other exception before it propagates.
            cursor?.close()
        }
    }
}
