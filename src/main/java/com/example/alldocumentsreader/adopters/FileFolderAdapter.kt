/*
 * Shows a list of File objects, folders and documents alike, as rows with the name, last-modified
 * date, last-modified time and a type icon. Each bind formats file.lastModified() twice: once as a
 * day/month/year date and once as a 12-hour clock time in the default locale. The time is written
 * into the size text view. Tapping a row passes its File to onFolderClick.onDirectoryClick,
 * whether it is a folder or a file.
 */
package com.example.alldocumentsreader.adopters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.databinding.FilesLayoutBinding
import com.example.alldocumentsreader.interfaces.OnFolderClick

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileFolderAdapter(val context: Context, var data: List<File>, var onFolderClick: OnFolderClick) :
    RecyclerView.Adapter<FileFolderAdapter.MyViewHolder>() {

    class MyViewHolder(var binding: FilesLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding = FilesLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val file = data.get(position)

        holder.binding.titleTxt.text = file.name

        // lastModified() is milliseconds since the epoch and is 0 for a missing or unreadable
        // file, so such a row shows the epoch date (01/01/1970 in zones at or east of UTC).
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val formattedDate = simpleDateFormat.format(Date(file.lastModified()))



        holder.binding.txtDate.text = formattedDate

        // "hh" gives the 12-hour value that the marker belongs to, so 14:05:09 shows as
        // "02:05:09 PM".
        val sdf = SimpleDateFormat("hh:mm:ss a", Locale.getDefault())

        val currentTime = file.lastModified()
        val date = Date(currentTime)
        val formattedTime = sdf.format(date)

        holder.binding.txtSize.text = formattedTime

        val title = file.name

        // Folders come first, so a folder named e.g. "backup.pdf" still gets the folder icon.
        if (file.isDirectory) {
            holder.binding.imageView.setImageResource(R.drawable.ic_folder)
        } else if (title.endsWith("doc")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_word)
        } else if (title.endsWith("docx")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_word)
        } else if (title.endsWith("ppt")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_ppt)
        } else if (title.endsWith("pptx")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_ppt)
        } else if (title.endsWith("pps")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_ppt)
        } else if (title.endsWith("xlsx")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_xls)
        } else if (title.endsWith("xls")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_xls)
        } else if (title.endsWith("pdf")) {
            holder.binding.imageView.setImageResource(R.drawable.ic_pdf)
        } else {
            holder.binding.imageView.setImageResource(R.drawable.ic_txt)
        }
        // The click fires for files as well as folders; the handler decides what each one means.
        holder.itemView.setOnClickListener {

            onFolderClick.onDirectoryClick(file)

        }
    }
}
