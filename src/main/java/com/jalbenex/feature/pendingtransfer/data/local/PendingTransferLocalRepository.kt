/*
 * Holds pending transfers in memory in a single replaying shared flow. Every write emits a whole
 * new list. Readers take the latest list through first(), and observers receive each new list.
 */
package com.jalbenex.feature.pendingtransfer.data.local

import com.jalbenex.feature.pendingtransfer.data.PendingTransferRepository
import com.jalbenex.feature.pendingtransfer.model.PendingTransfer
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

class PendingTransferLocalRepository @Inject constructor() : PendingTransferRepository {
    /**
     * replay = 1 keeps the latest list for getPendingTransfers() and new collectors. DROP_OLDEST means emit
     * never suspends, so slow collectors may skip intermediate lists.
     */
    private val pendingTransfers = MutableSharedFlow<List<PendingTransfer>>(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Seeding an empty list means first() returns at once and new collectors get a value
        // immediately, even before anything is stored.
        pendingTransfers.tryEmit(emptyList())
    }

    /**
     * Same behaviour as acceptPendingTransfer.
     */
    override suspend fun cancelPendingTransfer(pendingTransfer: PendingTransfer) = removeAndUpDate(pendingTransfers, pendingTransfer)

    override suspend fun getPendingTransfers(): List<PendingTransfer> = pendingTransfers.first()

    override suspend fun acceptPendingTransfer(pendingTransfer: PendingTransfer) = removeAndUpDate(pendingTransfers, pendingTransfer)

    override suspend fun storePendingTransfers(pendingTransfers: List<PendingTransfer>) {
        // Replaces the whole list; nothing is merged with the previous contents.
        this.pendingTransfers.emit(pendingTransfers)
    }

    override fun observePendingTransfers(): Flow<List<PendingTransfer>> = pendingTransfers

    /**
     * Removes every entry whose id matches, comparing by id rather than by equality. If nothing
     * matches, the same contents are emitted again. The flow parameter and the pendingTransfers
     * field are the same object here.
     */
    private suspend fun removeAndUpDate(flow: MutableSharedFlow<List<PendingTransfer>>, pendingTransfer: PendingTransfer) {
        flow.first().toMutableList().apply {
            removeAll { it.id == pendingTransfer.id }
            pendingTransfers.emit(this)
        }
    }
}
