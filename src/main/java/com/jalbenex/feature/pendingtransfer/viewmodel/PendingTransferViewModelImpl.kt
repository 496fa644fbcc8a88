/*
 * Implements the pending transfer view model. Request sending runs through the SendRequests use
 * case and reports Loading, then Succeed or Failed, on a private mutable stream that is exposed
 * read-only as requestState. The list of pending transfers comes from the observe use case, turned
 * into LiveData. Per-transfer states and selected-transfer events live in internal mutable
 * streams, so handler classes in the same module can post into them.
 */
package com.jalbenex.feature.pendingtransfer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.extension.postEvent
import com.jalbenex.core.interactor.coroutine.toFlow
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.result.Event
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.RequestState
import com.jalbenex.feature.pendingtransfer.network.usecase.AcceptPendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.CancelPendingTransfer
import com.jalbenex.feature.pendingtransfer.network.usecase.GetPendingTransfers
import com.jalbenex.feature.pendingtransfer.network.usecase.ObservePendingTransfers
import com.jalbenex.feature.pendingtransfer.network.usecase.SendRequests
import com.jalbenex.feature.pendingtransfer.tracking.RequestTracker
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.pendingtransfer.viewmodel.PendingTransferViewModel.PendingTransferState
import javax.inject.Inject

internal class PendingTransferViewModelImpl @Inject constructor(
    private val sendRequestsUseCase: SendRequests,
    observePendingTransfers: ObservePendingTransfers,
    private val getPendingTransfers: GetPendingTransfers,
    private val featureSynchronizer: FeatureSynchronizer,
    private val cancelPendingTransfer: CancelPendingTransfer,
    private val acceptPendingTransfer: AcceptPendingTransfer,
    private val requestTracker: RequestTracker
) : ViewModel(), PendingTransferViewModel {

    /**
     * Built once, when the view model is constructed, by running the observe use case with Unit
     * and turning the result into LiveData.
     */
    val pendingTransfers: LiveData<List<PendingTransfer>> =
        observePendingTransfers.toFlow(Unit).asLiveData()

    internal val _pendingTransferEvent: MutableLiveData<Event<PendingTransfer>> = MutableLiveData()
    val pendingTransferEvent = _pendingTransferEvent.asLiveData()

    /**
     * Internal rather than private so handlers such as the cancel error callback can post Loading
     * states for one transfer.
     */
    internal val _stateEvent: MutableLiveData<Event<PendingTransferState>> = MutableLiveData()
    val stateEvent: LiveData<Event<PendingTransferState>> = _stateEvent.asLiveData()

    private val _sendRequestState: MutableLiveData<Event<RequestState>> = MutableLiveData()
    private val sendRequestState: LiveData<Event<RequestState>> = _sendRequestState.asLiveData()
    override val requestState: LiveData<Event<RequestState>>
        get() = sendRequestState

    override fun sendRequest(
        recipients: List<Recipient>,
        message: String?,
        amount: Float,
        destinationEmitterType: MeansType,
        destinationEmitterId: String?,
        onSuccess: ((SendRequests.RequestResult) -> Unit)?
    ) {
        // Loading is posted before the use case starts, so observers see progress before any
        // result; a use case error later posts Failed with an empty error list.
        _sendRequestState.postEvent(RequestState.Loading)
        sendRequestsUseCase.execute(
            SendRequests.RequestParams(
                recipients,
                message,
                amount,
                destinationEmitterType,
                destinationEmitterId
            ),
            onSuccess = { requestResult: SendRequests.RequestResult ->
                // the request is reported as a failure only when every recipient failed
                if (requestResult.errorList.isNotEmpty() && requestResult.errorList.size == recipients.size) {
                    // With 3 recipients and 3 errors the request is Failed; with 1 error it is
                    // Succeed, carrying that error and the amount; with no recipients and no
                    // errors, the isNotEmpty check makes it Succeed.
                    _sendRequestState.postEvent(RequestState.Failed(requestResult.errorList))
                } else {
                    // Partial failures still count as success, and the caller's onSuccess then
                    // receives the full result after the state is posted.
                    _sendRequestState.postEvent(RequestState.Succeed(requestResult.errorList, amount))
                }
                onSuccess?.invoke(requestResult)
            },
            onError = {
                _sendRequestState.postEvent(RequestState.Failed(emptyList()))
            }
        )
    }
}
