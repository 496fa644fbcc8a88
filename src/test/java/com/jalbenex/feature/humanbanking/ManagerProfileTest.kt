/*
 * Opens the manager deep link from a display screen through the navigator's scheme handling, then
 * follows the activity it starts. openManagerLink returns the navigation host inside that
 * activity, and page() reaches the root view of the host's current fragment. One test reads the
 * page's adapter and clicks an information row, which must move the nav controller to the
 * escalation manager destination. The other compares the window bounds of the toolbar, the title
 * and the first list item.
 */
package com.jalbenex.feature.humanbanking

import com.jalbenex.boundsInWindow
import com.jalbenex.openStartedScreen
import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.display.view.activity.DisplayActivity
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingCustomerServiceFragment
import com.jalbenex.feature.humanbanking.bank.customerservice.HumanBankingManagerProfileActivity
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingInformationData
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The manager deep link, through the program's scheme dispatch: the manager profile opens on the customer service
 * page (its description and two information blocks), whose information block leads to the escalation manager; the
 * page's list starts below its title.
 */
@RunWith(RobolectricTestRunner::class)
class ManagerProfileTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * Asserts the link is handled before following it, so an unhandled scheme fails here rather
     * than later, when no screen was started.
     */
    private fun openManagerLink(): NavHostFragment {
        val from = Robolectric.buildActivity(DisplayActivity::class.java).setup().get()
        assertTrue(from.navigator.schemeNavigator.handleSchemeUrl(from, "acmepay://manager", SchemeOrigin.Unknown))
        val activity = openStartedScreen(from, HumanBankingManagerProfileActivity::class.java)
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_customer_service) as NavHostFragment
    }

    /**
     * Both casts throw if the current destination or its root view changes type, so a page moved
     * elsewhere is caught at once.
     */
    private fun NavHostFragment.page() =
        (childFragmentManager.primaryNavigationFragment as HumanBankingCustomerServiceFragment).requireView() as HeaderRecyclerConstraintLayout

    @Test
    fun theManagerLinkOpensTheCustomerServicePage() {
        val host = openManagerLink()
        val adapter = host.page().recycler.adapter as RecyclerMultipleAdapter
        // Three rows: the description and the two information blocks.
        assertEquals(3, adapter.itemCount)

        // The listener is looked up by the row's data class, as the adapter keys it, and is called
        // with an empty data object. The cast to Any lets the test call it without knowing the
        // listener's declared type.
        @Suppress("UNCHECKED_CAST")
        (adapter.clickListeners[HumanBankingInformationData::class.java] as RecyclerMultipleAdapter.OnItemClickListener<Any>)
            .onItemClick(HumanBankingInformationData())
        // Navigation posted to the main looper runs only once the looper is idled, so the
        // destination check must come after this.
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.humanBankingEscalationManagerFragment, host.navController.currentDestination?.id)
    }

    /** The page's list (the header's recycler) starts its first item below the title, which lies below the toolbar. */
    @Test
    fun theFirstItemStartsBelowTheTitle() {
        val page = openManagerLink().page()
        // Bounds are in window coordinates, so views under different parents can be compared
        // directly.
        val toolbar = page.toolbarContainer.boundsInWindow()
        val title = page.layoutHeader.boundsInWindow()
        // The recycler must already have laid out a child; getChildAt(0) returns null otherwise
        // and the test fails with an exception.
        val firstItem = page.recycler.getChildAt(0).boundsInWindow()

        assertTrue("$title is not below $toolbar", title.top >= toolbar.bottom)
        assertTrue("$firstItem does not start below $title", firstItem.top >= title.bottom)
    }
}
