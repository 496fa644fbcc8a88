/*
 * Builds a performance view on a host screen and turns loading on, checking that its shimmer has
 * started. After a pause it turns loading off and checks that the shimmer has stopped.
 */
package com.jalbenex.feature.investment

import com.facebook.shimmer.ShimmerFrameLayout
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A performance badge shimmers while its value loads and stops once loading ends after the shimmer's minimum time. */
@RunWith(RobolectricTestRunner::class)
class InvestmentPerformanceLoadingTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun theShimmerStopsWhenLoadingEnds() {
        val performance = InvestmentPerformanceView(openHostScreen())
        val shimmer = performance.findViewById<ShimmerFrameLayout>(R.id.shimmer)

        performance.setLoading(true)
        assertTrue(shimmer.isShimmerStarted)
        // Real wall-clock sleep before loading ends, so the shimmer's minimum time has passed by
        // the time loading is turned off.
        Thread.sleep(800)
        performance.setLoading(false)

        assertFalse(shimmer.isShimmerStarted)
    }
}
