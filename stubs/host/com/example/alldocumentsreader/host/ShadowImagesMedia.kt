// Stands in for the device's MediaStore.Images.Media.getBitmap, which Robolectric's own shadow
// replaces with a blank 100x100 bitmap: like the device, it decodes the image read through
// ContentResolver.openInputStream (the MediaStore provider's openFile).
package com.example.alldocumentsreader.host

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MediaStore.Images.Media::class)
class ShadowImagesMedia {

    companion object {
        @JvmStatic
        @Implementation
        protected fun getBitmap(cr: ContentResolver, url: Uri): Bitmap? =
            cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
    }
}
