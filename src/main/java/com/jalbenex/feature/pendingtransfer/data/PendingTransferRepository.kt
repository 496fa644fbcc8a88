/*
 * Defines how the current list of pending transfers is handled: read it once, observe it as a
 * flow, replace it wholesale, or remove one entry by accepting or cancelling it.
 */
package com.jalbenex.feature.pendingtransfer.data

import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import kotlinx.coroutines.flow.Flow

interface PendingTransferRepository {
    suspend fun cancelPendingTransfer(pendingTransfer: PendingTransfer)
    suspend fun getPendingTransfers(): List<PendingTransfer>
    suspend fun acceptPendingTransfer(pendingTransfer: PendingTransfer)
    suspend fun storePendingTransfers(pendingTransfers: List<PendingTransfer>)
    fun observePendingTransfers(): Flow<List<PendingTransfer>>
}
