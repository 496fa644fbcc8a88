package com.jalbenex.feature.investment

import com.jalbenex.feature.credit.LocalServer
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen
import com.jalbenex.feature.investment.view.checkpoint.InvestmentCheckpointActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening an investment account: the registration checkpoints open and ask the invest server for the member's registration. */
@RunWith(RobolectricTestRunner::class)
class InvestmentRegistrationTest {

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
    fun theCheckpointsAskForTheRegistration() {
        val host = openHostScreen()
        host.navigator.investment.navigateToCheckpoints(host, skipWelcoming = true)

        val screen = openStartedScreen(host, InvestmentCheckpointActivity::class.java)

        assertFalse(screen.isFinishing)
        assertTrue(server.paths.toString(), server.awaitPath("/investment/register/users/me"))
    }
}
