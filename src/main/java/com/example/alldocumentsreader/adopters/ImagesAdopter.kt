/*
 * Shows Images items as thumbnails with a checkbox each, loading pictures through Glide and
 * reporting checkbox changes to onImageClick. The checked state is read from the shared
 * HomeFragment.imageUris collection rather than kept in the adapter, so a selection survives view
 * recycling.
 */
package com.example.alldocumentsreader.adopters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.alldocumentsreader.dataModels.Images
import com.example.alldocumentsreader.databinding.ImagesRecyclerBinding
import com.example.alldocumentsreader.fragments.HomeFragment
import com.example.alldocumentsreader.interfaces.OnImageClick

class ImagesAdopter(
    val context: Context,
    var data: List<Images>,
    var onImageClick: OnImageClick
) :
    RecyclerView.Adapter<ImagesAdopter.MyViewHolder>() {


    class MyViewHolder(var binding: ImagesRecyclerBinding) : RecyclerView.ViewHolder(binding.root) {


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var binding = ImagesRecyclerBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        var images = data.get(position)


        // thumbnail(0.1f) first shows a tenth-size load while the full image is decoded, and
        // centerCrop fills the view.
        Glide.with(context).load(images.url)
            .thumbnail(0.1f)
            .centerCrop()
            .into(holder.binding.imageView)

        // The old listener is cleared before isChecked is set, so restoring a recycled holder's
        // state does not fire onImageClick for the image it showed before.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = HomeFragment.imageUris.contains(images.imageUri)
        holder.binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->

            onImageClick.onImageClick(images, isChecked)

        }

    }

    override fun getItemCount(): Int {
        return data.size
    }
}
