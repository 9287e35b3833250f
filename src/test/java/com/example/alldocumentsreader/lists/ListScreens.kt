/*
 * Robolectric helpers that drive MainActivity the way a user would. Each action fires a UI event
 * and then drains the main looper, so the work that event posts has finished before the test
 * checks anything. Every view lookup goes through the fragment held in fragment_container, so a
 * lookup only sees the screen currently shown there. rows() measures and lays out the list itself,
 * so that its row views exist before titles, row, star and pick read them.
 */
package com.example.alldocumentsreader.lists

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.alldocumentsreader.MainActivity
import com.example.alldocumentsreader.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Runs only the tasks due at the looper's current time and does not move its clock forward.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/**
 * Throws if fragment_container holds no fragment.
 */
fun MainActivity.screen(): Fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)!!

fun MainActivity.view(id: Int): View = screen().requireView().findViewById(id)

fun MainActivity.tap(id: Int) {
    view(id).performClick()
    idle()
}

fun MainActivity.back() {
    onBackPressed()
    idle()
}

fun MainActivity.openTab(id: Int) {
    findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
    idle()
}

fun MainActivity.search(query: String) {
    (view(R.id.searchText) as EditText).setText(query)
    idle()
}

fun MainActivity.rows(): List<View> {
    val list = view(R.id.recylerView) as RecyclerView
    // Uses a fixed 1080 by 5000 px box, so only rows that fit in 5000 px become children; rows
    // below that are not returned.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 5000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun View.title(): String = findViewById<TextView>(R.id.titleTxt).text.toString()

fun MainActivity.titles(): List<String> = rows().map { it.title() }

/**
 * Throws NoSuchElementException when no laid-out row has that title.
 */
fun MainActivity.row(title: String): View = rows().first { it.title() == title }

/** Taps the row's star and gives the icon it shows afterwards. */
fun MainActivity.star(title: String): Int {
    row(title).findViewById<View>(R.id.favoriteFile).performClick()
    idle()
    // The row is fetched again after the click because rows() lays the list out anew.
    // createdFromResId gives the drawable resource the star now shows.
    return shadowOf(row(title).findViewById<ImageView>(R.id.favoriteFile).drawable).createdFromResId
}

/** Opens the row's three-dots menu (once a second at most, as PdfAdopter allows) and picks an item. */
fun MainActivity.pick(title: String, item: Int) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    row(title).findViewById<View>(R.id.optionView).performClick()
    // Selects the item on the most recently shown popup. Flag 0 runs it as if it had been tapped.
    ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
    idle()
}
