/*
 * Runs the request summary step: it seeds shared transfer state from SummaryRequestParams, checks
 * amount, reason and payment source, and then either opens a split-the-bill URL or sends money
 * requests. State is read through the delegated SummaryViewModel and PendingTransferViewModel, so
 * applyRequestParams has to run before isSubmittable or validate, which throw on null state.
 * Outcomes reach the view as SummaryRequestEvent values on events, and the edit flags are copied
 * into a tracking event for each recipient after a send in which at least one recipient had no
 * error.
 */
package com.jalbenex.feature.payment.summary.view

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Event
import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.newflow.SummaryRequestParams
import com.jalbenex.feature.pendingtransfer.network.usecase.SendRequests
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker
import com.jalbenex.feature.pendingtransfer.tracking.properties.RequestSentTrackingProperties
import com.jalbenex.feature.pendingtransfer.viewmodel.PendingTransferViewModel
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.splitthebill.util.buildUrlFromPaymentSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider

@HiltViewModel
class SummaryViewRequestViewModelV2 @Inject constructor(
    private val sendRequests: SendRequests,
    private val requestTracker: RequestTracker,
    private val getMember: GetMember,
    private val delegate: SummaryViewModelDelegate,
    pendingTransferViewModel: PendingTransferViewModel
) : BaseViewModel(), SummaryViewModel by delegate, PendingTransferViewModel by pendingTransferViewModel {

    @Inject
    lateinit var member: Provider<Member>

    /**
     * Nothing here resets these flags, so once set they apply to every later tracking event from
     * this ViewModel.
     */
    private var amountEdited: Boolean = false
    private var messageEdited: Boolean = false
    private var requestsEdited = false

    sealed class SummaryRequestEvent {
        object ShakeAmount: SummaryRequestEvent()
        object ShakeReason: SummaryRequestEvent()
        object ShakeSource: SummaryRequestEvent()
        data class OpenSTBUrl(val stbUrl: String): SummaryRequestEvent()
    }

    private val mutableEvents = MutableLiveData<Event<SummaryRequestEvent>>()
    val events = mutableEvents.asLiveData()

    fun applyRequestParams(requestParams: SummaryRequestParams) {
        submitTransfer(
            requestParams.transactionType,
            requestParams.recipients,
            requestParams.initialAmount,
            requestParams.input,
            requestParams.historyId,
            historySource = requestParams.historySource
        )

        // A flow started by long click counts as already having edited requests in tracking.
        if (requestParams.fromLongClick) {
            markRequestsEdited()
        }
    }

    fun updateRecipients(recipients: List<Recipient>) {
        delegate.onRecipientListChanged(recipients)
    }

    fun markAmountEdited() {
        amountEdited = true
    }

    fun markRequestsEdited() {
        requestsEdited = true
    }

    /**
     * Returns true as soon as validation passes; the URL lookup and the send run through
     * callbacks, so true does not mean they succeeded.
     */
    override fun isSubmittable(): Boolean {
        val currentState = requireNotNull(state.value)
        if(!validate()) return false
        // Not null here, because validate returns false for a missing source.
        val paymentSource = requireNotNull(currentState.paymentSource)

        if (currentState.transactionType == TransactionType.STB) {
            getMember.executeWithFunctions(onSuccess = {
                val url = buildUrlFromPaymentSource(
                    it,
                    currentState.recipients,
                    currentState.amount,
                    paymentSource,
                    currentState.input,
                    currentState.historyId,
                    currentState.historySource
                )

                mutableEvents.postEvent(SummaryRequestEvent.OpenSTBUrl(url))
            })
        } else {
            sendRequest(currentState.recipients, currentState.input, currentState.amount, paymentSource.meansType, paymentSource.label) {
                // Tracks only when at least one recipient succeeded, for example 3 recipients with
                // 2 errors are tracked, with 3 errors they are not.
                if (it.errorList.size != currentState.recipients.size) {
                    trackRequestSent()
                }
            }
        }

        return true
    }

    override fun validate(): Boolean {
        val currentState = requireNotNull(state.value)

        // Checks run in order amount, reason, source, and only the first failure posts a shake,
        // for example 0.5 fails while 0.51 passes.
        if (currentState.amount <= 0.5) {
            mutableEvents.postEvent(SummaryRequestEvent.ShakeAmount)
            return false
        }

        if (currentState.input.isNullOrBlank()) {
            mutableEvents.postEvent(SummaryRequestEvent.ShakeReason)
            return false
        }

        if (currentState.paymentSource == null) {
            mutableEvents.postEvent(SummaryRequestEvent.ShakeSource)
            return false
        }

        return true
    }

    // ---------------------------
    // Tracking
    // ---------------------------

    private fun trackRequestSent() {
        val currentState = requireNotNull(state.value)
        // One recipient gives "single", two or more give "multirequest".
        val requestType = if (currentState.recipients.size > 1) "multirequest" else "single"

        // Emits one identical event per recipient, so 3 recipients produce 3 events, each with
        // count 3.
        currentState.recipients.forEach {
            val requestTrackingProps = RequestSentTrackingProperties(
                currentState.amount,
                currentState.input,
                currentState.historyId,
                requestType,
                currentState.recipients.size,
                member.get().id,
                requestsEdited,
                amountEdited,
                messageEdited
            )
            requestTracker.trackRequestSent(requestTrackingProps)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the send use case when the ViewModel is cleared.
        sendRequests.dispose()
    }
}
