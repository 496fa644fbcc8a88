/*
 * Fetches, accepts and cancels pending transfers through a Retrofit service and maps the responses
 * into PendingTransfer models. Cancelling picks a service call from the transfer's type, and
 * fetching merges the server's typed groups into one list ordered by date. Every service call goes
 * through runCatchNetworkException, which turns Retrofit HTTP errors into NetworkException values.
 */
package com.jalbenex.feature.pendingtransfer.data.network

import com.jalbenex.core.extension.parseServerDateTime
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository
import com.jalbenex.feature.pendingtransfer.data.network.service.PendingTransferNetworkService
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import com.jalbenex.feature.pendingtransfer.model.PendingTransferMapper
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import javax.inject.Inject

class PendingTransferNetworkRepository @Inject constructor(
    private val service: PendingTransferNetworkService,
    private val mapper: PendingTransferMapper,
) : PendingTransferRepository {
    /**
     * Only the five listed types send a request, and any other type returns without a network
     * call. RECEIVED passes remoteTransactionId, while the other four pass the local id.
     */
    override suspend fun cancelPendingTransfer(pendingTransfer: PendingTransfer): Unit =
        runCatchNetworkException {
            when (pendingTransfer.type) {
                PendingTransfer.Type.RECEIVED -> service.refusePayment(pendingTransfer.remoteTransactionId)
                PendingTransfer.Type.REQUEST_IN -> service.refuseRequest(pendingTransfer.id)
                PendingTransfer.Type.REMOTE_TO_PAY -> service.cancelPayment(pendingTransfer.id)
                PendingTransfer.Type.WITHDRAW_IN -> service.cancelRemoteWithdrawal(pendingTransfer.id)
                PendingTransfer.Type.REQUEST_OUT -> service.cancelRequest(pendingTransfer.id)
                else -> { }
            }
        }

    override suspend fun getPendingTransfers(): List<PendingTransfer> =
        runCatchNetworkException(mapUnprocessableContent = false) {
            val dto = service.getPendingTransfers()

            val pendingTransfers = mutableListOf<PendingTransfer>()
            // A null group is skipped, and each non-null group is mapped with the type of the
            // group it came from.
            dto.remoteToPay?.let { dtos ->
                pendingTransfers.addAll(dtos.map { mapper.map(it, type = PendingTransfer.Type.REMOTE_TO_PAY) })
            }
            dto.requestIn?.let { dtos ->
                pendingTransfers.addAll(dtos.map { mapper.map(it, type = PendingTransfer.Type.REQUEST_IN) })
            }
            dto.withdrawIn?.let { dtos ->
                pendingTransfers.addAll(dtos.map { mapper.map(it, type = PendingTransfer.Type.WITHDRAW_IN) })
            }
            dto.received?.let { dtos ->
                pendingTransfers.addAll(dtos.map { mapper.map(it, type = PendingTransfer.Type.RECEIVED) })
            }
            dto.requestOut?.let { dtos ->
                pendingTransfers.addAll(dtos.map { mapper.map(it, type = PendingTransfer.Type.REQUEST_OUT) })
            }

            // The sort is stable, so entries with equal dates keep the group order above. A
            // transfer with a null date yields a null key, and nulls sort after all dated entries
            // in descending order.
            pendingTransfers.sortedByDescending { it.date?.parseServerDateTime() }
        }

    override suspend fun acceptPendingTransfer(pendingTransfer: PendingTransfer): Unit =
        runCatchNetworkException {
            // The call always uses remoteTransactionId, whatever the transfer's type.
            service.acceptPayment(pendingTransfer.remoteTransactionId)
        }

    override suspend fun storePendingTransfers(pendingTransfers: List<PendingTransfer>) = TODO()

    override fun observePendingTransfers(): Flow<List<PendingTransfer>> = TODO()

    // Runs a service call and turns HTTP errors into NetworkException; other errors pass through unchanged.
    private inline fun <T> runCatchNetworkException(
        mapUnprocessableContent: Boolean = true,
        block: () -> T,
    ): T = try {
        block()
    } catch (e: HttpException) {
        throw e.toNetworkException(mapUnprocessableContent)
    }

    /**
     * The checks run in order and the first match wins. Only BadRequest and GenericHttpError keep
     * the response's error body. For example, a 409 falls to GenericHttpError with code 409.
     */
    private fun HttpException.toNetworkException(mapUnprocessableContent: Boolean): Throwable {
        val code = code()
        return when {
            code == 204 -> NetworkException.HttpException.NoContent
            code == 400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
            code == 410 -> NetworkException.HttpException.Gone
            code == 422 && mapUnprocessableContent -> NetworkException.HttpException.UnprocessableContent
            code == 403 -> NetworkException.HttpException.Forbidden
            code == 404 -> NetworkException.HttpException.NotFound
            code == 500 -> NetworkException.HttpException.ServerError
            code == 501 -> NetworkException.HttpException.NotImplemented
            else -> NetworkException.HttpException.GenericHttpError(
                "Unable to perform call: $this",
                code(),
                response()?.errorBody(),
            )
        }
    }
}
