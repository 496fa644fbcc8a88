/*
 * Helpers for tests that drive real screens. openHostScreen gives an injected, resumed screen to
 * start flows from, and openStartedScreen pops the next intent that a screen started and opens the
 * matching screen with it. assertBelowTheHeader and boundsInWindow compare where views lie in one
 * window. A layout check needs the window laid out first, because sizes of 0 fail.
 */
package com.jalbenex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.monolith.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * An injected screen of the program to start a job from: its navigators are the ones the program's graph gives
 * every screen.
 */
fun openHostScreen(): BaseActivity {
    // If the system property is unset, Kotlin's + turns it into the text null followed by /host.
    val intent = Intent(ApplicationProvider.getApplicationContext(), SimpleWebViewActivity::class.java)
        .putExtra("p-u", System.getProperty("bank.server.url") + "/host")
    // setup() creates, starts, resumes and shows the screen before returning it.
    return Robolectric.buildActivity(SimpleWebViewActivity::class.java, intent).setup().get()
}

/** Opens the screen that [from] asked to start, with the intent it built. */
fun <T : Activity> openStartedScreen(from: Activity, screen: Class<T>): T {
    // Each call pops one intent from the started-activity queue; if nothing was started, the next
    // line fails.
    val intent = shadowOf(from).nextStartedActivity
    // Checks the target class before building the screen, so a wrong route fails with both class
    // names.
    assertEquals(screen.name, intent.component!!.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** A screen class as the manifest names it (several screens are internal to their module). */
@Suppress("UNCHECKED_CAST")
fun screenClass(name: String): Class<androidx.fragment.app.FragmentActivity> =
    Class.forName(name) as Class<androidx.fragment.app.FragmentActivity>

/**
 * Asserts that [content], a view of a HeaderConstraintLayout screen, has a size and lies below the header's views
 * [below] (its toolbar and title), clear of the toolbar and its action rows.
 */
fun assertBelowTheHeader(content: View, below: List<Int> = listOf(R.id.header_constraint_toolbar, R.id.header_constraint_layout_header)) {
    // Ids are looked up from the root view, so header views outside content are found. An id
    // missing from the window fails with an exception.
    fun boundsOf(id: Int) = content.rootView.findViewById<View>(id).boundsInWindow()
    val bounds = content.boundsInWindow()
    assertFalse("$bounds has no size", bounds.isEmpty)
    for (above in below.map(::boundsOf)) {
        // Touching is allowed: content whose top is 168 passes below a toolbar whose bottom is
        // 168.
        assertTrue("$bounds is not below $above", bounds.top >= above.bottom)
    }
    val toolbarViews = listOf(R.id.header_constraint_toolbar, R.id.header_constraint_toolbar_actions_left,
        R.id.header_constraint_toolbar_actions_right).map(::boundsOf)
    // Rect.intersects counts only overlaps of positive area, so rows that merely share an edge
    // with the content pass.
    toolbarViews.forEach { assertFalse("$bounds is covered by $it", Rect.intersects(it, bounds)) }
}

/** Where [this] view lies in its window. */
fun View.boundsInWindow(): Rect {
    // The corner comes from getLocationInWindow, while the size is the view's laid-out width and
    // height.
    val at = IntArray(2).also(::getLocationInWindow)
    return Rect(at[0], at[1], at[0] + width, at[1] + height)
}

/** [this] view drawn (under native graphics) into a bitmap of its size. */
fun View.drawn(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
