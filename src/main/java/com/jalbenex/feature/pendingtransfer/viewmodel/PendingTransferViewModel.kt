/*
 * Declares the view model contract for sending money requests, whose progress comes out as
 * one-shot events, and the set of states a single pending transfer can move through.
 */
package com.jalbenex.feature.pendingtransfer.viewmodel

import androidx.lifecycle.LiveData
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.result.Event
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.RequestState
import com.jalbenex.feature.pendingtransfer.network.usecase.SendRequests

interface PendingTransferViewModel {
    val requestState: LiveData<Event<RequestState>>

    /**
     * Sends one request to all the recipients; onSuccess defaults to a no-op, and passing null
     * skips the callback.
     */
    fun sendRequest(
        recipients: List<Recipient>,
        message: String?,
        amount: Float,
        destinationEmitterType: MeansType,
        destinationEmitterId: String?,
        onSuccess: ((SendRequests.RequestResult) -> Unit)? = {}
    )

    sealed interface PendingTransferState {

        data class Cancelled(
            val pendingTransfer: PendingTransfer
        ) : PendingTransferState

        data class Accepted(
            val pendingTransfer: PendingTransfer
        ) : PendingTransferState

        // Loading names the transfer it concerns; loading false clears that transfer's progress,
        // which is what the cancel error handler posts.
        data class Loading(
            val pendingTransfer: PendingTransfer,
            val loading: Boolean
        ) : PendingTransferState

        // Both fields default to null, so an Error can be raised with neither a cause nor a
        // transfer.
        data class Error(
            val error: com.jalbenex.core.network.error.Error? = null,
            val pendingTransfer: PendingTransfer? = null
        ) : PendingTransferState
    }
}
