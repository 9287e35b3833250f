// Stands in for the device around the app: registers the host's MediaStore provider (authority
// "media") and the primary external volume, which Robolectric does not have, as the device's
// system would have them.
package com.example.alldocumentsreader.host

import android.app.Application
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowEnvironment

class HostApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // The device's primary external volume, where Environment.isExternalStorageManager() looks.
        ShadowEnvironment.addExternalDir("emulated")
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }
}
