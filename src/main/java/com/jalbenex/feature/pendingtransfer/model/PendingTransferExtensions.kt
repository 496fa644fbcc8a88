/*
 * Finds a pending transfer by numeric ID or pubUuid.
 */
package com.jalbenex.feature.pendingtransfer.model

infix fun List<PendingTransfer>.findPendingTransfer(id: String): PendingTransfer? {
    return this.firstOrNull {
        // A non-numeric id such as "ab1" can match only pubUuid.
        val transferId = id.toIntOrNull()
        (transferId != null && it.id == transferId) || it.pubUuid == id
    }
}
