/*
 * Opens the manual IBAN recap sheet through paymentNavigator with a payment summary state for one
 * typed IBAN recipient. It clicks the confirm button and checks that the confirm callback ran and
 * that the sheet fragment has left the host. The button is found by its text through a recursive
 * search of the sheet's views. The main looper is idled after opening and after clicking so that
 * fragment transactions and callbacks settle.
 */
package com.jalbenex.feature.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.summary.view.SummaryViewModel
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.openHostScreen
import com.jalbenex.releasePicasso
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recap of a transfer to a typed IBAN (PaymentNavigator.openSummaryTransferToManualIbanBottomSheet). */
@RunWith(RobolectricTestRunner::class)
class ManualIbanRecapSheetTest {

    @After
    fun tearDown() = releasePicasso()

    /**
     * Searches depth-first. It returns this view if it is a Button with exactly that text,
     * otherwise the first match among the children in order, otherwise null. A view that is not a
     * group ends its branch.
     */
    private fun View.button(text: String): Button? = when {
        this is Button && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).button(text) }
        else -> null
    }

    @Test
    fun confirmingTheRecapClosesIt() {
        val host = openHostScreen()
        val state = SummaryViewModel.SummaryState(
            transactionType = TransactionType.PAYMENT,
            recipients = listOf(InputIbanRecipient("FR7630006000011234567890189", "Alice Martin")),
            amount = 25f,
            input = "Rent",
            historyId = null,
            historySource = null,
        )
        var confirmed = false
        // The third argument is the confirm callback. The fourth is an empty lambda that the test
        // does not observe.
        host.navigator.paymentNavigator.openSummaryTransferToManualIbanBottomSheet(host, state, { confirmed = true }, {})
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet is looked up by the tag it is added under, and !! fails the test if it was not
        // shown.
        val sheet = host.supportFragmentManager.findFragmentByTag("ElectrumBottomSheet")!!
        sheet.requireView().button(host.getString(R.string.wire_recap_bottomsheet_cta_confirm))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(confirmed)
        // A null lookup after the idle shows that the sheet was removed, not just hidden.
        assertNull(host.supportFragmentManager.findFragmentByTag("ElectrumBottomSheet"))
    }
}
