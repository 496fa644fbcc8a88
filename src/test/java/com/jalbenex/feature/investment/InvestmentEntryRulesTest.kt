/*
 * For a member who never started investment registration, both opening the portfolio composition
 * tab and offering a stock gift start the welcoming screen. Each test calls the navigator on a
 * host screen and idles the main looper so posted work runs. It then reads the class name of the
 * next started activity.
 */
package com.jalbenex.feature.investment

import android.os.Looper
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A member who never started the investment registration is welcomed into it, whether opening the portfolio or offering a stock gift. */
@RunWith(RobolectricTestRunner::class)
class InvestmentEntryRulesTest {

    private val welcoming = "com.jalbenex.feature.investment.view.welcoming.InvestmentWelcomingActivity"

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun thePortfolioWelcomesAnUnregisteredMember() {
        val host = openHostScreen()

        host.navigator.investment.navigateToCompositionTab(host)
        shadowOf(Looper.getMainLooper()).idle()

        // If no activity was started, reading its component throws before any comparison, so the
        // test still fails.
        assertEquals(welcoming, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun offeringAGiftWelcomesAnUnregisteredMember() {
        val host = openHostScreen()

        host.navigator.investment.navigateToOfferGift(host, "test")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(welcoming, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
