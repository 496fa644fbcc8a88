package com.jalbenex.feature.pendingtransfer.data

import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import kotlinx.coroutines.flow.Flow

/**
 * Store of pending transfers; observe() streams each list that replaces the current one.
 */
interface PendingTransferRepository {
    suspend fun remove(pendingTransfer: PendingTransfer)
    suspend fun getAll(): List<PendingTransfer>
    suspend fun removeAndUpdate(pendingTransfer: PendingTransfer)
    suspend fun replaceAll(pendingTransfers: List<PendingTransfer>)
    fun observe(): Flow<List<PendingTransfer>>
}
