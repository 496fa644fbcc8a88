/*
 * Opens the universe screen through the host's discover navigator with an item whose fields are
 * mostly empty or null, then checks the screen's layout and its header colour. Both tests keep the
 * same order: open the host, ask the navigator to start the universe, build the started activity,
 * and idle the main looper so that work posted at start-up has run before any view is read. After
 * each test, Picasso is released through the shared helper.
 */
package com.jalbenex.feature.discover

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import com.jalbenex.assertBelowTheHeader
import com.jalbenex.boundsInWindow
import com.jalbenex.feature.discover.model.DiscoverItem
import com.jalbenex.feature.discover.view.DiscoverUniverseActivity
import com.jalbenex.monolith.R
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A universe, opened by DiscoverNavigator.openItem: a HeaderBackgroundConstraintLayout screen. */
@RunWith(RobolectricTestRunner::class)
class DiscoverUniverseTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * The content (the universe header and its bricks, empty here without a universe) starts below the toolbar and
     * the title, over which the background lies.
     */
    @Test
    fun theContentStartsBelowTheHeader() {
        val host = openHostScreen()
        host.navigator.discoverNavigator.openItem(host, DiscoverItem.DiscoverUniverseItem("1", "s", 1, null, null, null, "", emptyList()))
        val activity = openStartedScreen(host, DiscoverUniverseActivity::class.java)
        // Idling runs the work the screen posted while starting. Without it, bounds and
        // backgrounds could be read before that work has applied them.
        shadowOf(Looper.getMainLooper()).idle()
        // Local helper that gives the window bounds of the view with the given id, used for the
        // background and for each part of the header that must lie over it.
        fun boundsOf(id: Int) = activity.findViewById<View>(id).boundsInWindow()

        assertBelowTheHeader(activity.findViewById(R.id.header_constraint_layout_container))
        val background = boundsOf(R.id.header_constraint_layout_background)
        // The toolbar's bounds and the title's bounds must each fall wholly inside the
        // background's bounds, so the background spans both header parts.
        for (above in listOf(R.id.header_constraint_toolbar, R.id.header_constraint_layout_header).map(::boundsOf)) {
            assertTrue("$background does not lie behind $above", background.contains(above))
        }
    }

    /** Until its cover comes (from the database here), the header shows the layout's colour behind its white title. */
    @Test
    fun theHeaderShowsItsBackgroundColour() {
        val host = openHostScreen()
        host.navigator.discoverNavigator.openItem(host, DiscoverItem.DiscoverUniverseItem("1", "s", 1, null, null, null, "", emptyList()))
        val activity = openStartedScreen(host, DiscoverUniverseActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()

        val background = activity.findViewById<View>(R.id.header_constraint_layout_background).background
        // A safe cast, so a background that is not a ColorDrawable gives null. The assertion then
        // fails on the colour, not with a ClassCastException.
        assertEquals(activity.getColor(com.jalbenex.designsystem.R.color.brand_primary), (background as? ColorDrawable)?.color)
    }
}
