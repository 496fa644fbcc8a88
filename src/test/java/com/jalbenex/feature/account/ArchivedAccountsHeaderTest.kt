package com.jalbenex.feature.account

import android.graphics.Rect
import android.view.View
import com.jalbenex.boundsInWindow
import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout
import com.jalbenex.feature.account.view.activity.ArchivedAccountsActivity
import com.jalbenex.monolith.R
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The archived accounts screen, opened as the accounts tab opens it (AccountNavigator.navigateToArchivedAccounts):
 * its recycler lies below the toolbar, and its title and the description of its archived count below the toolbar,
 * over none of the toolbar's views. Its list stays empty: its accounts are paged from the database, whose schema is
 * hidden (the first item below the title is checked on the customer service page, ManagerProfileTest).
 */
@RunWith(RobolectricTestRunner::class)
class ArchivedAccountsHeaderTest {

    private lateinit var screen: ActivityController<ArchivedAccountsActivity>

    /** The screen is closed, so that its (empty) page, which comes from other threads, reaches no later test. */
    @After
    fun tearDown() {
        screen.destroy()
        releasePicasso()
    }

    @Test
    fun theRecyclerTitleAndDescriptionLieBelowTheToolbar() {
        val host = openHostScreen()
        host.navigator.accountNavigator.navigateToArchivedAccounts(host)
        screen = Robolectric.buildActivity(ArchivedAccountsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val header = screen.get().findViewById<HeaderRecyclerConstraintLayout>(R.id.container)
        fun boundsOf(id: Int) = header.findViewById<View>(id).boundsInWindow()
        val toolbar = boundsOf(R.id.header_constraint_toolbar)

        assertTrue("${header.recycler.boundsInWindow()} is not below $toolbar", header.recycler.boundsInWindow().top >= toolbar.bottom)
        val toolbarViews = listOf(R.id.header_constraint_toolbar, R.id.header_constraint_toolbar_actions_left,
            R.id.header_constraint_toolbar_actions_right).map(::boundsOf)
        for (text in listOf(R.id.header_constraint_layout_header, R.id.header_constraint_layout_description).map(::boundsOf)) {
            assertTrue("$text is not below $toolbar", text.top >= toolbar.bottom)
            toolbarViews.forEach { assertFalse("$text lies over $it", Rect.intersects(it, text)) }
        }
    }
}
