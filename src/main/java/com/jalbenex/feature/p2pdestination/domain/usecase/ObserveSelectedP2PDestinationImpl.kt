/*
 * Streams the current P2P destination by joining the stored destination account id with the live
 * account list. A new value is emitted whenever either side changes, and null is emitted when the
 * stored id matches no account in the list.
 */
package com.jalbenex.feature.p2pdestination.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.preferences.DataStorePreferenceStorage
import com.jalbenex.core.preferences.constants.destinationAccountId
import com.jalbenex.feature.account.isMainWallet
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import com.jalbenex.feature.p2pdestination.api.domain.usecase.ObserveSelectedP2PDestination
import com.jalbenex.feature.p2pdestination.api.domain.usecase.P2PDestination
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class ObserveSelectedP2PDestinationImpl @Inject constructor(
    private val dataStorePreferenceStorage: DataStorePreferenceStorage,
    private val observerAccountsV2: ObserveAccountsV2
) : ObserveSelectedP2PDestination() {

    override suspend fun run(params: Unit): Flow<P2PDestination?> {
        // combine emits only after both sources have produced a value. The -1 default is used when
        // no id is stored, and find returns the first account whose id matches.
        return combine(
            dataStorePreferenceStorage.getFlowValue(destinationAccountId, -1L),
            observerAccountsV2.buildFlowable(Unit).asFlow(),
        ) { selectedAccountId, accounts ->
            val selectedAccount = accounts.find { it.id == selectedAccountId }
            selectedAccount?.let { account ->
                P2PDestinationImpl(
                    account.id,
                    account.name,
                    when {
                        // The main wallet check runs first, so an account that is both main and
                        // social is typed SUMERIA_WALLET. Any other account falls to OTHER_WALLET.
                        account.isMainWallet() -> P2PDestination.Type.SUMERIA_WALLET
                        account.isSocialWallet() -> P2PDestination.Type.SOCIAL_WALLET
                        else -> P2PDestination.Type.OTHER_WALLET
                    }
                )
            }
        }
    }
}
