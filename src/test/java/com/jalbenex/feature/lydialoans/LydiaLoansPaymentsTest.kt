/*
 * Opens a loan's details through LydiaLoansNavigatorImpl and checks the payments screen that
 * starts. The loan id must arrive in the PARAM_LOAN_ID extra, and the screen's NavHostFragment
 * must open on LydiaLoansPaymentFragment. Both the screen and the fragment are matched by class
 * name, the screen through screenClass.
 */
package com.jalbenex.feature.lydialoans

import androidx.navigation.fragment.NavHostFragment
import com.jalbenex.openHostScreen
import com.jalbenex.openStartedScreen
import com.jalbenex.screenClass
import com.jalbenex.feature.lydialoans.impl.R
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A loan's repayments: its details open on the payment means, each loan under its own id. */
@RunWith(RobolectricTestRunner::class)
class LydiaLoansPaymentsTest {

    @After
    fun tearDown() = releasePicasso()

    @Test
    fun aLoansDetailsOpenOnItsPaymentMeans() {
        val host = openHostScreen()
        LydiaLoansNavigatorImpl().openLoanDetails(host, "loan-1")

        val screen = openStartedScreen(host, screenClass("com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentsActivity"))

        assertEquals("loan-1", screen.intent.getStringExtra("PARAM_LOAN_ID"))
        // The cast fails if the container holds no NavHostFragment. firstOrNull yields null, which
        // fails the comparison, when no fragment has been added yet.
        val navHost = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_lydia_loans_payment) as NavHostFragment
        assertEquals(
            "com.jalbenex.feature.lydialoans.payments.LydiaLoansPaymentFragment",
            navHost.childFragmentManager.fragments.firstOrNull()?.javaClass?.name,
        )
    }
}
