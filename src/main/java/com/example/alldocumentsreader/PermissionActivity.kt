package com.example.alldocumentsreader

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.example.alldocumentsreader.databinding.ActivityPermissionBinding

/**
 * Asks for storage access: read and write permissions below Android 11, all-files access from 11.
 * Goes on to MainActivity once it is granted; while it is refused the screen stays.
 */
class PermissionActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnPermission.setOnClickListener {
            requestStoragePermission()
        }
    }

    // All-files access is granted on a system settings screen, so it is checked on return here.
    override fun onResume() {
        super.onResume()
        // Also runs on first start, so a user who already granted access goes straight on.
        if (SplashActivity.checkPermission(this)) {
            startMainActivity()
        }
    }

    private fun requestStoragePermission() {
        // From Android 11 broad storage access is granted only on the system settings screen for
        // this package, not through a runtime dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            startActivity(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    .setData(Uri.parse("package:$packageName"))
            )
        } else {
            // Below Android 11 both permissions are asked for in one dialog. The answer arrives in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                STORAGE_PERMISSION_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The check is made again rather than trusting grantResults. A refusal leaves this screen
        // up so the button can ask again.
        if (requestCode == STORAGE_PERMISSION_CODE && SplashActivity.checkPermission(this)) {
            startMainActivity()
        }
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps Back in MainActivity from returning here.
        finish()
    }

    companion object {
        /**
         * Only has to match the code checked in onRequestPermissionsResult.
         */
        const val STORAGE_PERMISSION_CODE = 100
    }
}
