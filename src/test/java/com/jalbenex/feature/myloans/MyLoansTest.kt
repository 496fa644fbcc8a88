package com.jalbenex.feature.myloans

import com.jalbenex.feature.credit.LocalServer
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen

import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My loans: the list opens and asks the server for the member's instant loans. */
@RunWith(RobolectricTestRunner::class)
class MyLoansTest {

    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer("[]").start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        releasePicasso()
    }

    @Test
    fun theListAsksForTheMembersLoans() {
        val host = openHostScreen()
        host.navigator.myLoansNavigator.navigateToMyLoans(host)

        val screen = openStartedScreen(host, MyLoansMainActivity::class.java)

        assertFalse(screen.isFinishing)
        assertTrue(server.paths.toString(), server.awaitPath("/loan/instant-loan"))
    }
}
