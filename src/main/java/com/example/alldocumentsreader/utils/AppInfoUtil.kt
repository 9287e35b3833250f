package com.example.alldocumentsreader.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.example.alldocumentsreader.R

/**
 * Opens this app's store page, shares a link to it, and opens the privacy policy, each through an
 * intent started from the given activity.
 */
class AppInfoUtil(private val activity: Activity) {

    /** Rating happens on the store page. */
    fun rateApp() {
        openPlayStore()
    }

    /** Opens this app's page in the store app, or on the web when no store app is installed. */
    fun openPlayStore() {
        val packageName = activity.packageName
        try {
            // The market scheme is handled by an installed store app; when nothing handles it,
            // startActivity throws ActivityNotFoundException.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // Falls back to the same page over https, opened by whatever handles web links.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /** Offers the web link to this app's store page through the share chooser. */
    fun shareApp() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        // The chooser is shown every time, even when a default share target is set.
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }

    /** Opens the privacy policy page whose address is the privacyPolicy string. */
    fun openPrivacy() {
        // The address comes from resources, so it can change without touching this code.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacyPolicy))))
    }
}
