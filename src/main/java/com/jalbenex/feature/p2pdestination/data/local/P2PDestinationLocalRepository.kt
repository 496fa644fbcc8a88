/*
 * Stores the destination account id in DataStore-backed preferences under the destinationAccountId
 * key, with the same read and update contract as the network source.
 */
package com.jalbenex.feature.p2pdestination.data.local

import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.destinationAccountId
import com.jalbenex.feature.p2pdestination.data.P2PDestinationRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class P2PDestinationLocalRepository @Inject constructor(
    private val preferenceStorage: DataStorePreferenceStorage
) : P2PDestinationRepository {

    /**
     * 0L is passed to getValue as the default, so a key that was never written reads as 0 rather
     * than null.
     */
    override suspend fun getP2PDestinationAccountId(): Long? =
        preferenceStorage.getValue(destinationAccountId, 0L)

    override suspend fun updateP2PDestinationAccountId(lydiaAccountId: Long) = preferenceStorage.putValue(
        key = destinationAccountId,
        value = lydiaAccountId
    )
}
