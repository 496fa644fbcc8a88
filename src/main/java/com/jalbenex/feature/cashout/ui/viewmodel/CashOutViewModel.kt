/*
 * Runs a cash-out as a payment between two accounts and keeps the amount chosen on screen. Payment
 * members such as pay() are forwarded to the injected PaymentViewModel through interface
 * delegation. cashOut builds the payment bundle for pay().
 */
package com.jalbenex.feature.cashout.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.newflow.SummaryPayParams
import com.jalbenex.feature.payment.viewmodel.PaymentViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class CashOutViewModel @Inject constructor(
    private val delegate: PaymentViewModel,
) : ViewModel(), PaymentViewModel by delegate {
    private val mutableUiState = MutableStateFlow(CashOutUiState())
    internal val uiState = mutableUiState.asStateFlow()

    private fun buildLydiaPaymentBundle(
        account: LydiaAccount,
        accountRecipient: PaymentSource,
        amount: Float,
        label: String?,
    ): PaymentViewModel.LydiaPaymentBundle {
        // accountRecipient must be a LydiaAccount, otherwise the cast below throws
        // ClassCastException.
        val source = account as PaymentSource
        // The receiving payment source of a cash out is itself a Lydia account
        val recipient = Recipient.fromAccount(accountRecipient as LydiaAccount)
        val params = SummaryPayParams(paymentType = SummaryPayParams.PaymentType.LYDIA_PAYMENT)
        return PaymentViewModel.LydiaPaymentBundle(source, recipient, amount, params, false, label)
    }

    fun cashOut(account: LydiaAccount, accountRecipient: PaymentSource, amount: Float, label: String?) {
        // pay() runs on the delegate.
        pay(buildLydiaPaymentBundle(account, accountRecipient, amount, label), true)
    }

    fun updateAmount(amount: Float) {
        // update retries the copy if another writer changed the value in the meantime;
        // updateAmount(12.5f) makes uiState emit CashOutUiState(amount = 12.5f).
        mutableUiState.update {
            it.copy(amount = amount)
        }
    }
}
