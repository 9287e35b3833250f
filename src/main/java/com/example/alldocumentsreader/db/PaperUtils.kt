package com.example.alldocumentsreader.db

import io.paperdb.Paper
import java.io.File

/**
 * Favourite and recent files, kept as path lists in Paper's default book, so they survive restarts.
 * Paper.init must have run (MainActivity does it) before any of these is called.
 */
object PaperUtils {
    private const val FAVOURITES = "favourites"
    private const val RECENTS = "recents"

    /**
     * A key never written reads as the empty default. Changes to the returned list persist only
     * once written back.
     */
    private fun read(key: String): ArrayList<String> = Paper.book().read(key, ArrayList<String>())!!

    fun isFavourite(path: String): Boolean = read(FAVOURITES).contains(path)

    /** Adds the path to the favourites, or removes it when it is one already. */
    fun toggleFavorite(path: String) {
        val favourites = read(FAVOURITES)
        // remove returns false when the path is absent, so the same call adds it instead.
        if (!favourites.remove(path)) {
            favourites.add(path)
        }
        Paper.book().write(FAVOURITES, favourites)
    }

    fun removeFavourite(path: String) {
        val favourites = read(FAVOURITES)
        // Writes only when the path was actually there.
        if (favourites.remove(path)) {
            Paper.book().write(FAVOURITES, favourites)
        }
    }

    fun getFavourites(): ArrayList<File> = ArrayList(read(FAVOURITES).map { File(it) })

    /** Most recently opened first. */
    fun getRecents(): ArrayList<File> = ArrayList(read(RECENTS).map { File(it) })

    /** Puts the path at the top of the recents, once. */
    fun addRecent(path: String) {
        val recents = read(RECENTS)
        // Removing first moves a reopened path to the top instead of listing it twice.
        recents.remove(path)
        recents.add(0, path)
        Paper.book().write(RECENTS, recents)
    }
}
