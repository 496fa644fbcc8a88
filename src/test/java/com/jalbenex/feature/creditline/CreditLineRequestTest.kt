package com.jalbenex.feature.creditline

import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.screenClass
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requesting a credit line: its onboarding opens on its pages. */
@RunWith(RobolectricTestRunner::class)
class CreditLineRequestTest {

    @After
    fun tearDown() = releasePicasso()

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
