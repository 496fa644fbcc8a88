/*
 * Builds the portfolio ad adapter with the host screen's navigators and preferences, and shows it
 * in a RecyclerView set as the host's content. It then feeds the adapter two successive ad lists.
 * The adapter's first child is bound as a carousel block whose pager must hold as many items as
 * the latest list, so a pager left stale after an update fails the test.
 */
package com.jalbenex.feature.investment

import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.investment.model.InvestAdFeature
import com.jalbenex.feature.investment.view.portfolio.InvestmentCarouselAdsAdapter
import com.jalbenex.monolith.databinding.AccountFeaturesCarouselBlockBinding
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The portfolio's ad carousel, built as the wallet screen injects it: a new list of ads replaces the ads it shows. */
@RunWith(RobolectricTestRunner::class)
class InvestmentCarouselAdsTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun aNewAdListIsShownInTheCarousel() {
        val host = openHostScreen()
        val ads = InvestmentCarouselAdsAdapter(
            host.navigator.investment as InvestmentNavigatorImpl,
            SharedPreferencesManager.getInstance(host),
            host.navigator.accountNavigator,
            host.navigator.lydiaOfferNavigator,
        )
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            // As on the wallet screen, where updates redraw without change animations.
            itemAnimator = null
            adapter = ads
        }
        host.setContentView(list)

        ads.updateAdsFeatures(listOf(InvestAdFeature.InvestDiscoverVideoCard))
        // Each update is followed by idling the main looper so pending layout and adapter work
        // runs before the next list arrives.
        shadowOf(Looper.getMainLooper()).idle()
        ads.updateAdsFeatures(listOf(InvestAdFeature.InvestDiscoverVideoCard, InvestAdFeature.InvestLearnCard))
        shadowOf(Looper.getMainLooper()).idle()

        // Binding the first child as the carousel block expects the carousel to be the adapter's
        // first row.
        val carousel = AccountFeaturesCarouselBlockBinding.bind(list.getChildAt(0))
        // Two items, one per ad in the second list, not the single ad from the first.
        assertEquals(2, carousel.pager.adapter!!.itemCount)
    }
}
