/*
 * Fills a transfer summary view from a SummaryState: the amount with a euro sign, the sender's
 * name and IBAN, the first typed-IBAN recipient's name and grouped IBAN, and the optional reason.
 * Each section's title shows when at least one of its values is non-null, and each value view is
 * hidden when its value is null.
 */
package com.jalbenex.feature.payment

import android.view.View
import androidx.core.view.isVisible
import com.jalbenex.core.extension.removeSpaces
import com.jalbenex.core.extension.withEuroSign
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.summary.view.SummaryViewModel
import com.jalbenex.monolith.databinding.SummaryTransferToManualIbanBottomSheetContentBinding

/** Binds the summary content of PaymentNavigator.openSummaryTransferToManualIbanBottomSheet. */
private class SummaryTransferBindSummaryCallback(
    private val state: SummaryViewModel.SummaryState
) : (View) -> Unit {
    private fun View.bindSummaryView() {
        // The receiver view must be the root of the summary-to-manual-IBAN bottom sheet content
        // layout for this binding to find its views.
        val binding = SummaryTransferToManualIbanBottomSheetContentBinding.bind(this@bindSummaryView)
        binding.amountValue.text = state.amount.toString().withEuroSign()

        val fromName = state.paymentSource?.displayName
        // An IBAN exists only when the payment source is a LydiaAccount, so any other source shows
        // its name alone.
        val fromIban = (state.paymentSource as? LydiaAccount)?.iban?.formattedIban
        binding.fromTitleTextview.isVisible = fromName != null || fromIban != null
        binding.fromNameTextview.isVisible = fromName != null
        binding.fromNameTextview.text = fromName
        binding.fromIbanTextview.isVisible = fromIban != null
        binding.fromIbanTextview.text = fromIban

        // Only the first InputIbanRecipient is used and other recipient types are ignored; with
        // none, both values are null and the whole "to" block is hidden.
        val toName = state.recipients.filterIsInstance<InputIbanRecipient>().firstOrNull()?.recipientName
        val toIban = state.recipients.filterIsInstance<InputIbanRecipient>().firstOrNull()?.iban
        binding.toTitleTextview.isVisible = toName != null || toIban != null
        binding.toNameTextview.isVisible = toName != null
        binding.toNameTextview.text = toName
        binding.toIbanTextview.isVisible = toIban != null
        // Spaces are removed before Iban.groupIban, so IBANs typed with spaces get formatted the same
        // way.
        binding.toIbanTextview.text = toIban?.let { Iban.groupIban(it.removeSpaces()) }

        // A null input hides both the reason title and its value, while a non-null empty value
        // still shows them.
        val reason = state.input
        binding.reasonTitleTextview.isVisible = reason != null
        binding.reasonValueTextview.isVisible = reason != null
        binding.reasonValueTextview.text = reason
    }

    override fun invoke(view: View) = view.bindSummaryView()
}
