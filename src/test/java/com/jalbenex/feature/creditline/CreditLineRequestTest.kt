package com.jalbenex.feature.creditline

import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.feature.credit.LocalServer
import com.jalbenex.feature.credit.openHostScreen
import com.jalbenex.feature.credit.openStartedScreen
import com.jalbenex.feature.credit.screenClass
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requesting a credit line: the request opens on its checkpoints, which ask the server for the member's loan answers. */
@RunWith(RobolectricTestRunner::class)
class CreditLineRequestTest {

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
    fun theRequestOpensOnItsCheckpoints() {
        val host = openHostScreen()
        host.navigator.creditLineNavigator.openCreditLineRequest(host)

        val screen = openStartedScreen(host, screenClass("com.jalbenex.feature.creditline.CreditLineActivity"))

        val navHost = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_credit_line) as NavHostFragment
        assertEquals(R.id.credit_line_checkpoint_fragment, navHost.navController.currentDestination?.id)
        assertTrue(server.paths.toString(), server.awaitPath("/loan/users/me"))
    }

    @Test
    fun anExpressLoanStartsOnTheLoanQuestions() {
        val host = openHostScreen()
        host.navigator.creditLineNavigator.openCreditLineRequest(host, isFromExpressLoan = true)

        val screen = openStartedScreen(host, screenClass("com.jalbenex.feature.creditline.CreditLineActivity"))

        val navHost = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_credit_line) as NavHostFragment
        assertEquals(R.id.credit_line_acpr_fragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun theOnboardingOpensOnItsPages() {
        val host = openHostScreen()
        host.navigator.creditLineNavigator.openCreditLineAccount(host)

        val screen = openStartedScreen(host, screenClass("com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingActivity"))

        val navHost = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_credit_line_onboarding) as NavHostFragment
        assertEquals(
            "com.jalbenex.feature.creditline.onboarding.CreditLineOnBoardingFragment",
            navHost.childFragmentManager.fragments.firstOrNull()?.javaClass?.name,
        )
    }
}
