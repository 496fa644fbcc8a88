/*
 * Immutable data holder that carries only the string id of one pending transfer.
 */
package com.jalbenex.feature.pendingtransfer.model.event

data class PerformPendingTransferEvent(
    val pendingTransferId: String
)
