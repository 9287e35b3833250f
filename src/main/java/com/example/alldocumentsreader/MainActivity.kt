package com.example.alldocumentsreader

import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.alldocumentsreader.databinding.ActivityMainBinding
import com.example.alldocumentsreader.fragments.FilesFragment
import com.example.alldocumentsreader.fragments.HomeFragment
import com.example.alldocumentsreader.fragments.RecentFragment
import io.paperdb.Paper

/**
 * Hosts the three tabs in fragment_container; every other screen is pushed on top of them by the
 * fragments themselves, with the bottom bar hidden.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PaperUtils keeps favourites and recents in Paper, which must be set up before the first
        // fragment reads them.
        Paper.init(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_home -> showTab(HomeFragment())
                R.id.action_files -> showTab(FilesFragment())
                R.id.action_recent -> showTab(RecentFragment())
                else -> return@setOnItemSelectedListener false
            }
            true
        }
        // After recreation the fragment manager restores the shown tab itself. Showing Home here
        // would replace it.
        if (savedInstanceState == null) {
            showTab(HomeFragment())
        }
    }

    private fun showTab(fragment: Fragment) {
        // Tabs are not added to the back stack, so Back from a tab falls through to closing the
        // app.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * In the file browser Back walks up one folder until the storage root; anywhere else it pops the
     * back stack, and with nothing left the app closes.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // File equality compares path strings, so this holds exactly when currentFile has the same
        // path as the storage root.
        if (fragment is FilesFragment && FilesFragment.currentFile != Environment.getExternalStorageDirectory()) {
            fragment.handleBack()
        } else {
            super.onBackPressed()
        }
    }
}
