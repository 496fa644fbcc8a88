/*
 * Starts a legacy payment off the main thread and reports its progress to observers as events on
 * LiveData. Each legacyPay call first posts Loading. A CreditCardV2 with an empty legacyId is then
 * rejected as KO without calling the use case. Otherwise the call builds LegacyPay.Params from its
 * arguments and posts what execute returns. A thrown error or a null result becomes KO.
 * observeState hands out the read-only view of the same stream.
 */
package com.jalbenex.feature.legacypayment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.result.Event
import com.jalbenex.feature.legacypayment.LegacyPaymentViewModel
import com.jalbenex.feature.legacypayment.model.LegacyPayment
import com.jalbenex.feature.legacypayment.model.LegacyPaymentState
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.usecase.LegacyPay

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LegacyPaymentViewModelImpl @Inject constructor(
        private val legacyPay: LegacyPay
): ViewModel(), LegacyPaymentViewModel {

    /**
     * Only this class writes states, always wrapped in Event, so outside code cannot post into the
     * stream.
     */
    private val paymentStateLiveData = MutableLiveData<Event<LegacyPaymentState>>()
    /**
     * The read-only view is created once here, so every observeState call returns the same
     * instance.
     */
    private val paymentState: LiveData<Event<LegacyPaymentState>> = paymentStateLiveData.asLiveData()

    override fun legacyPay(
        amount: Float,
        paymentSource: PaymentSource,
        recipientId: String,
        recipientType: String,
        message: String?,
        md: String?,
        paRes: String?,
        remoteTransactionId: String?,
        fromHistoryId: String?,
        souvenirPictureUrl: String?
    ) {

        // The coroutine is tied to viewModelScope, so a payment still running is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            paymentStateLiveData.postEvent(LegacyPaymentState.Loading)

            // This check runs before any use case call, so observers see Loading followed directly
            // by KO and no request is made.
            if(paymentSource is CreditCardV2 && paymentSource.legacyId.isEmpty()){
                paymentStateLiveData.postEvent(LegacyPaymentState.KO())
                return@launch
            }

            try {
                val payParams = LegacyPay.Params(
                    LegacyPayment(
                        amount = amount,
                        paymentSource = paymentSource,
                        recipient = Recipient(
                            recipientId = recipientId,
                            recipientType = recipientType
                        ),
                        message = message,
                        md = md,
                        paRes = paRes,
                        remoteTransactionId = remoteTransactionId,
                        fromHistoryId = fromHistoryId,
                        souvenirPictureUrl = souvenirPictureUrl
                    )
                )
                // The arguments pass through unchanged, and recipientId and recipientType are
                // grouped into one Recipient.
                paymentStateLiveData.postEvent(legacyPay.execute(payParams) ?: LegacyPaymentState.KO())
            } catch (exception: Throwable) {
                // Catching Throwable means that exceptions from the cypher step, the repository or
                // the CVV helper all end as KO rather than leaving observers stuck on Loading.
                paymentStateLiveData.postEvent(LegacyPaymentState.KO())
            }
        }
    }

    override fun observeState(): LiveData<Event<LegacyPaymentState>> {
        return paymentState
    }
}
