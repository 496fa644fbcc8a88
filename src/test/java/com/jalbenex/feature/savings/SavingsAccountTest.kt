package com.jalbenex.feature.savings

import com.jalbenex.feature.credit.LocalServer
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen
import com.jalbenex.feature.savings.ui.activity.SavingsActivity
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Regulated savings: the savings screen opens and loads the member's savings state and transactions from the server. */
@RunWith(RobolectricTestRunner::class)
class SavingsAccountTest {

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
    fun theSavingsScreenLoadsTheMembersSavings() {
        val host = openHostScreen()
        host.navigator.savingsNavigator.navigateToSavings(host)

        val screen = openStartedScreen(host, SavingsActivity::class.java)

        assertFalse(screen.isFinishing)
        assertTrue(server.paths.toString(), server.awaitPath("/savings/transactions"))
    }
}
