/*
 * Read and write contract for the destination account id, implemented by both a local and a
 * network source.
 */
package com.jalbenex.feature.p2pdestination.data

interface P2PDestinationRepository {

    suspend fun getP2PDestinationAccountId(): Long?

    suspend fun updateP2PDestinationAccountId(lydiaAccountId: Long)
}
