/*
 * Opens the archived accounts screen from the intent that the account navigator starts from a host
 * activity. It then compares the window bounds of the header's toolbar, title, recycler and
 * description. The ActivityController is kept in a field so that tearDown can destroy the screen.
 */
package com.jalbenex.feature.account

import com.jalbenex.assertBelowTheHeader
import com.jalbenex.boundsInWindow
import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout
import com.jalbenex.feature.account.view.activity.ArchivedAccountsActivity
import com.jalbenex.monolith.R
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The archived accounts screen, opened as the accounts tab opens it (AccountNavigator.navigateToArchivedAccounts):
 * its recycler and title lie below the toolbar, and the description of its archived count below the title, each over
 * none of the toolbar's views. Its list stays empty: its accounts are paged from the database, whose schema is
 * hidden (the first item below the title is checked on the customer service page, ManagerProfileTest).
 */
@RunWith(RobolectricTestRunner::class)
class ArchivedAccountsHeaderTest {

    /**
     * Set inside the test and read again in tearDown.
     */
    private lateinit var screen: ActivityController<ArchivedAccountsActivity>

    /** The screen is closed, so that its (empty) page, which comes from other threads, reaches no later test. */
    @After
    fun tearDown() {
        // The screen is destroyed first, before the shared teardown runs.
        screen.destroy()
        releasePicasso()
    }

    @Test
    fun theRecyclerTitleAndDescriptionLieBelowTheToolbar() {
        val host = openHostScreen()
        // The navigator starts the screen from the host; Robolectric records the started intent
        // instead of launching it.
        host.navigator.accountNavigator.navigateToArchivedAccounts(host)
        // Building from that recorded intent gives the screen the same extras the accounts tab
        // passes.
        screen = Robolectric.buildActivity(ArchivedAccountsActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val header = screen.get().findViewById<HeaderRecyclerConstraintLayout>(R.id.container)

        val (toolbar, title) = listOf(header.toolbarContainer, header.layoutHeader).map { it.boundsInWindow() }
        // The title has no text here, yet its top must not rise above the toolbar's bottom; the
        // message prints both bounds.
        assertTrue("the title (empty here) $title is not below $toolbar", title.top >= toolbar.bottom)
        // The recycler's check names the toolbar view by id as one it must lie below.
        assertBelowTheHeader(header.recycler, below = listOf(R.id.header_constraint_toolbar))
        assertBelowTheHeader(header.toolbarDescription)
    }
}
