/*
 * Lets the user pick images from a grid, take new photos with the camera, and combine the picked
 * images into one PDF in a folder on external storage. The view model loads images on a background
 * coroutine and publishes them through LiveData. Each delivery rebuilds the grid adapter, whose
 * click callback adds or removes uris in the selection list shared on HomeFragment. Camera capture
 * checks the CAMERA permission, inserts a MediaStore entry for the photo and reloads the grid when
 * the capture succeeds. Conversion asks for a file name, renders one page per selected image,
 * writes the file, has the media scanner index it and clears the selection.
 */
package com.example.alldocumentsreader.fragments

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.alldocumentsreader.R
import com.example.alldocumentsreader.adopters.ImagesAdopter
import com.example.alldocumentsreader.dataModels.Images
import com.example.alldocumentsreader.databinding.FragmentImageToPdfBinding
import com.example.alldocumentsreader.factory.DocFactory
import com.example.alldocumentsreader.interfaces.OnImageClick
import com.example.alldocumentsreader.repositories.DocRepository
import com.example.alldocumentsreader.viewModel.DocViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives grid selection callbacks through OnImageClick, with itself passed to every
 * ImagesAdopter it builds.
 */
class ImageToPdfFragment : Fragment(), OnImageClick {
    /**
     * Nullable so view access after the view is gone yields null through the safe calls instead of
     * throwing.
     */
    private var binding: FragmentImageToPdfBinding? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Holds the MediaStore entry made for the latest capture, so onActivityResult can delete it
     * when the capture is not completed.
     */
    var imageUri: Uri? = null

    /**
     * Request code for the camera capture result, matched again in onActivityResult.
     */
    private val PICK_IMAGES_REQUEST_CODE = 1


    private var docViewModel: DocViewModel? = null
    private var adopter: ImagesAdopter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentImageToPdfBinding.inflate(LayoutInflater.from(context), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = binding?.recyclerView

        // The repository and factory are built on every view creation, but ViewModelProvider
        // returns the same DocViewModel for this fragment while it is alive.
        val repository = DocRepository(requireContext())
        val factory = DocFactory(repository)
        docViewModel = ViewModelProvider(this, factory).get(DocViewModel::class.java)

        // Loading runs off the main thread; results reach the grid only through imagesLiveData,
        // observed below.
        CoroutineScope(Dispatchers.IO).launch {
            docViewModel?.getImages()
        }
        // Three columns per row.
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), 3)
        // Every new image list builds a fresh adapter, which drops the adapter's previous state.
        // The observer is tied to the fragment view's lifecycle, so it ends with the view.
        docViewModel!!.imagesLiveData.observe(viewLifecycleOwner) { images ->
            adopter = ImagesAdopter(requireContext(), images, this)
            recyclerView?.adapter = adopter
        }

        // Hidden at start; onImageClick shows it once at least one image is selected.
        binding?.btnPdfConverter?.visibility=View.GONE
        binding?.btnPdfConverter?.setOnClickListener {
            convertToPdf()
        }
        binding?.btnCamera?.setOnClickListener {
            requestCameraPermission()
        }
    }
    private fun openCamera() {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With no app able to handle the capture intent, nothing happens and no MediaStore entry
        // is created.
        if (cameraIntent.resolveActivity(requireContext().packageManager) != null) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.TITLE, "New Picture")
            // The inserted entry gives the camera app a target uri to write the full-size photo
            // into, through EXTRA_OUTPUT.
            imageUri = requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(cameraIntent, PICK_IMAGES_REQUEST_CODE)
            adopter?.notifyDataSetChanged()
        }
    }

    private fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            requestPermissions(
                arrayOf(android.Manifest.permission.CAMERA),
                CAMERA_PERMISSION_CODE
            )
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // An empty result array means the request was interrupted, so it is handled as a
            // denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                shouldShowCameraSettings()
            } else {
                openCamera()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun shouldShowCameraSettings() {
        // After a denial, a false rationale flag means the system will no longer prompt, so the
        // only remaining path is the settings screen; when a rationale could still be shown,
        // nothing is displayed.
        if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
            showCameraSettingDialog()
        }
    }

    private fun showCameraSettingDialog() {
        val cameraSettingDialog = MaterialAlertDialogBuilder(
            requireContext()
        ).setTitle("Permission Required")
            .setMessage("Permission Required to Access the Camera")
            .setNegativeButton(getString(R.string.str_cancel)) { dialog, which ->
                dialog.dismiss()
            }.setPositiveButton(getString(R.string.open_setting)) { dialog, which ->
                dialog.dismiss()
                openCameraSettings()

            }.create()
        // getButton can return null before the dialog is shown, so the button colours are set in
        // the show listener.
        cameraSettingDialog.setOnShowListener {
            val positiveButton = cameraSettingDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val negativeButton = cameraSettingDialog.getButton(AlertDialog.BUTTON_NEGATIVE)

            positiveButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
            negativeButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )

        }
        cameraSettingDialog.show()
    }

    private fun openCameraSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package uri opens this app's own details page, where the permission can be granted
        // by hand.
        val uri: Uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    fun convertToPdf() {
        // Stops before any dialog opens when the shared selection is empty.
        if (HomeFragment.imageUris.isEmpty()) {
            Toast.makeText(context, "No images selected!", Toast.LENGTH_SHORT).show()
            return
        }

        // The output folder is created on first use, parent directories included.
        val root = File(Environment.getExternalStorageDirectory(), "Document Viewer")
        if (!root.exists()) {
            root.mkdirs()
        }
        val builder = android.app.AlertDialog.Builder(requireContext())
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.rename_dailogue, null)
        builder.setView(dialogView)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()
        val btnOK = dialogView.findViewById<TextView>(R.id.btnOK)
        val btnCancel = dialogView.findViewById<TextView>(R.id.btnCancel)
        val etFileName = dialogView.findViewById<EditText>(R.id.txtName)


        btnOK.setOnClickListener {
            if (etFileName.text.toString().trim().isNotEmpty()) {

                val pdfName = etFileName.text.toString().trim()
                if (pdfName.isNotEmpty()) {

                    val pdfDocument = PdfDocument()
                    try {
                        val displayMetrics = DisplayMetrics()
                        // The display's pixel width becomes every page's width, e.g. 1080, used
                        // directly as the page size.
                        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val width = displayMetrics.widthPixels
                        val height = displayMetrics.heightPixels

                        for (i in HomeFragment.imageUris.indices) {
                            val imageUri = HomeFragment.imageUris[i]
                            val originalBitmap =
                                MediaStore.Images.Media.getBitmap(context?.contentResolver, imageUri)

                            // Scale the image to the screen width, maintaining aspect ratio
                            val ratio = width.toFloat() / originalBitmap.width.toFloat()
                            val newHeight = (originalBitmap.height * ratio).toInt()
                            val bitmap = Bitmap.createScaledBitmap(
                                originalBitmap, width, newHeight, true
                            )

                            // The page number is the image's zero-based index in the selection.
                            val pageInfo =
                                PdfDocument.PageInfo.Builder(width, newHeight, i).create()
                            val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)

                            val canvas: Canvas = page.canvas
                            val paint = Paint()
                            paint.color = Color.WHITE
                            // White is painted first so transparent pixels of the image render on
                            // white rather than on an empty page.
                            canvas.drawPaint(paint)

                            // Draw image onto the canvas (which is the page in this case)
                            canvas.drawBitmap(bitmap, 0f, 0f, null)
                            pdfDocument.finishPage(page)
                            // Recycle bitmap to release memory
                            originalBitmap.recycle()
                            bitmap.recycle()
                        }

                        val pdfFileName = "$pdfName.pdf"
                        val pdfFile = File(root, pdfFileName)

                        // The name is checked only after all pages are rendered, so an existing
                        // file is never overwritten and the rendered pages are dropped.
                        if (pdfFile.exists()) {
                            Toast.makeText(
                                context,
                                "PDF file with the same name already exists!",
                                Toast.LENGTH_SHORT
                            ).show()
                            // Keep the dialog open so another name can be entered
                            return@setOnClickListener
                        } else {
                            // use closes the stream even when writeTo throws; the IOException is
                            // then reported by the catch below and the dialog is still dismissed.
                            FileOutputStream(pdfFile).use { pdfDocument.writeTo(it) }

                            val filePaths = listOf(pdfFile.absolutePath)
                            // Indexing the new file lets other apps that query the media store see
                            // it.
                            scanMediaFiles(requireContext(), filePaths)
                            Toast.makeText(
                                context,
                                "PDF saved to: ${pdfFile.absolutePath}",
                                Toast.LENGTH_LONG
                            ).show()
                            // After a save the shared selection is emptied and the convert button
                            // hidden, matching the state onImageClick keeps for an empty list.
                            HomeFragment.imageUris.clear()
                            recyclerView?.adapter?.notifyDataSetChanged()
                            binding?.btnPdfConverter?.visibility=View.GONE

                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                    } finally {
                        // Runs on every path, including the duplicate-name return, so the
                        // document's resources are always released.
                        pdfDocument.close()
                    }

                } else {
                    Toast.makeText(context, "PDF file name cannot be empty!", Toast.LENGTH_SHORT)
                        .show()

                }
                alertDialog.dismiss()
            } else {
                Toast.makeText(requireContext(), "Name cannot be empty!", Toast.LENGTH_SHORT).show()
            }
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The image list is reloaded only when the camera reports success; a cancelled capture
        // triggers no reload and removes the entry that openCamera inserted for it.
        if (requestCode == PICK_IMAGES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CoroutineScope(Dispatchers.IO).launch {
                docViewModel?.getImages()
            }
        } else if (requestCode == PICK_IMAGES_REQUEST_CODE) {
            imageUri?.let { requireContext().contentResolver.delete(it, null, null) }
        }
    }

    /**
     * Null MIME types let the scanner infer the type from the file extension, here .pdf; the
     * completion callback only logs the scanned path.
     */
    fun scanMediaFiles(context: Context, filePaths: List<String>) {
        MediaScannerConnection.scanFile(
            context.applicationContext,
            filePaths.toTypedArray(),
            null
        ) { path, uri ->
            Log.d("MediaScanner", "Scanned file $path")
        }
    }

    /**
     * Selecting adds the image's uri and deselecting removes one matching entry; afterwards the
     * convert button is visible exactly while the shared list is non-empty.
     */
    override fun onImageClick(images: Images, selected: Boolean) {
        if (selected) {
            HomeFragment.imageUris.add(images.imageUri)
        } else {
            HomeFragment.imageUris.remove(images.imageUri)
        }
        if(HomeFragment.imageUris.isNotEmpty()){
            binding?.btnPdfConverter?.visibility=View.VISIBLE
        }else{
            binding?.btnPdfConverter?.visibility=View.GONE
        }

    }

    companion object {
        /**
         * Distinguishes the camera permission reply from other requests in
         * onRequestPermissionsResult.
         */
        const val CAMERA_PERMISSION_CODE = 101
    }
}
