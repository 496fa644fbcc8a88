package com.jalbenex.feature.instantloan

import com.jalbenex.feature.credit.LocalServer
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen
import com.jalbenex.feature.instantloan.ui.activity.ChooseCreditDeliveryActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Simulating an instant loan: the amount and delivery screen opens and asks the server for the loan offers. */
@RunWith(RobolectricTestRunner::class)
class InstantLoanSimulationTest {

    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer().start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theSimulationAsksForTheOffers() {
        val host = openHostScreen()
        host.navigator.instantLoanNavigator.navigateToEnterChooseCreditAmountActivity("app", "loan_launch_simulation", host)

        val screen = openStartedScreen(host, ChooseCreditDeliveryActivity::class.java)

        assertFalse(screen.isFinishing)
        assertTrue(server.paths.toString(), server.awaitPath("/loan/instant-loan"))
    }
}
