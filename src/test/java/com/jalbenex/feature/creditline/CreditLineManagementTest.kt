package com.jalbenex.feature.creditline

import com.jalbenex.feature.credit.LocalServer
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen
import com.jalbenex.feature.credit.screenClass
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Managing a credit line: its installments open and are read from the member's credit line on the server. */
@RunWith(RobolectricTestRunner::class)
class CreditLineManagementTest {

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
    fun theInstallmentsAreReadFromTheCreditLine() {
        val host = openHostScreen()
        host.navigator.creditLineNavigator.openCreditLineContract(host)

        val screen = openStartedScreen(host, screenClass("com.jalbenex.feature.creditline.installments.CreditLineInstallmentsActivity"))

        assertFalse(screen.isFinishing)
        assertTrue(server.paths.toString(), server.awaitPath("/loan/creditline/me"))
    }
}
