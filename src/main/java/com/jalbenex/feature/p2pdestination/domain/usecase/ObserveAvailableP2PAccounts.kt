/*
 * Streams the accounts that can serve as a P2P destination, keeping only main and social wallets
 * from the shared account stream.
 */
package com.jalbenex.feature.p2pdestination.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.account.isMainWallet
import com.jalbenex.feature.account.isSocialWallet
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.usecase.ObserveAccountsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow

class ObserveAvailableP2PAccounts @Inject constructor(
    private val observerAccountsV2: ObserveAccountsV2
) : FlowableUseCase<Unit, List<AccountV2>>() {

    override suspend fun run(params: Unit): Flow<List<AccountV2>> {
        // The account source is a reactive-streams Publisher, so asFlow bridges it to a coroutine
        // Flow. Each emitted list is filtered anew, and an empty list stays empty.
        return observerAccountsV2
            .buildFlowable()
            .asFlow()
            .map { it.filter { account -> account.isMainWallet() || account.isSocialWallet() } }
    }
}
