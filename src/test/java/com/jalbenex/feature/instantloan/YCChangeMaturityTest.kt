/*
 * Opens the maturity change screen with three offers and checks that clicking the first row and
 * confirming ends the screen with RESULT_OK and the picked offer. The offer helper builds complete
 * offers that differ only in id, month count and insurance rate. The list holds an insured and an
 * uninsured twelve-month offer plus a twenty-four-month one. The expected id is the uninsured
 * twelve-month offer, even though the insured one comes first in the list.
 */
package com.jalbenex.feature.instantloan

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.impl.R
import com.jalbenex.releasePicasso
import com.jalbenex.screenClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Changing a loan's maturity: the offers' popup opens the picker with the offers alone (no current choice), and the
 * picked row's offer goes back.
 */
@RunWith(RobolectricTestRunner::class)
class YCChangeMaturityTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * Every amount is fixed and only the id, maturity months and insurance rate vary, so any
     * difference the screen makes between offers comes from those three.
     */
    private fun offer(id: String, months: Int, insuranceRate: Float) = Offer(
        id = id, provider = "yc", amount = Offer.Amount(500f, "EUR"), maturity = Offer.Maturity(months),
        instantDelivery = false, monthlyInstallmentAmount = Offer.MonthlyInstallmentAmount(45f, "EUR"),
        amountToFund = Offer.AmountToFund(500f, "EUR"), totalCost = Offer.TotalCost(30f, "EUR"),
        annualPercentageRate = 0.05f, recipientTypes = emptyList(), upfrontFeeAmount = Offer.UpfrontFeeAmount(0f, "EUR"),
        lendingInterestAmount = Offer.LendingInterestAmount(30f, "EUR"), annualDebitRate = 0.05f,
        insurance = Offer.Insurance(
            Offer.Insurance.AnnualAmount(6f, "EUR"), insuranceRate, 0.06f, Offer.Insurance.CreditMonthlyInstallment(46f, "EUR"),
            Offer.Insurance.CreditTotalAmount(536f, "EUR"), Offer.Insurance.CreditTotalCost(36f, "EUR"),
            Offer.Insurance.MonthlyAmount(0.5f, "EUR"), Offer.Insurance.TotalAmount(6f, "EUR"),
        ),
        installments = emptyList(),
    )

    @Test
    fun aPickedMaturityGivesBackTheListedOffer() {
        // The screen class is resolved by its name through a shared helper rather than imported.
        val screen = screenClass("com.jalbenex.feature.instantloan.yc.ui.activity.YCChangeMaturityActivity")
        val offers = arrayListOf(offer("insured-12", 12, 0.01f), offer("12", 12, 0f), offer("24", 24, 0f))
        val intent = Intent(ApplicationProvider.getApplicationContext(), screen).putExtra("PARAM_LIST_OFFERS", offers)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()

        // Clicks the first row in the container. Given the expected result, that row stands for
        // the twelve-month offer without insurance, not the first offer in the list.
        activity.findViewById<ViewGroup>(R.id.yc_change_maturity_maturities_container).getChildAt(0).performClick()
        activity.findViewById<View>(R.id.yc_change_maturity_confirm).performClick()

        // resultCode and resultIntent are what the screen passed to setResult, read through the
        // shadow.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // A missing extra gives null here, and the id comparison then fails.
        assertEquals("12", shadowOf(activity).resultIntent.getParcelableExtra<Offer>("PARAM_SELECTED_OFFER")?.id)
    }
}
