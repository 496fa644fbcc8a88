package com.jalbenex.feature.investment

import com.jalbenex.feature.credit.LocalServer
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen
import com.jalbenex.feature.credit.screenClass
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A member who never started the investment registration is welcomed into it, whether opening the portfolio or
 * offering a stock gift; a received gift is looked up on the invest server.
 */
@RunWith(RobolectricTestRunner::class)
class InvestmentEntryRulesTest {

    private val welcoming = "com.jalbenex.feature.investment.view.welcoming.InvestmentWelcomingActivity"

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun anUnregisteredMemberIsWelcomedIntoTheRegistration() {
        val host = openHostScreen()

        host.navigator.investment.navigateToCompositionTab(host)
        assertEquals(welcoming, shadowOf(host).nextStartedActivity.component!!.className)

        host.navigator.investment.navigateToOfferGift(host, "test")
        assertEquals(welcoming, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReceivedGiftIsLookedUpOnTheInvestServer() {
        val server = LocalServer().start()
        try {
            val host = openHostScreen()
            host.navigator.investment.navigateToReceiveGift(host, "asset-1")

            val screen = openStartedScreen(host, screenClass("com.jalbenex.feature.investment.view.gift.TradingRandomGiftStockInitActivity"))

            assertFalse(screen.isFinishing)
            assertTrue(server.paths.toString(), server.awaitPath("/investment/"))
        } finally {
            server.shutdown()
        }
    }
}
