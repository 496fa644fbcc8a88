/*
 * Decides which provider accounts to offer for a new bank connection. For a Tink connection, it
 * combines the remote account list with the local provider and its neighbouring providers. When
 * the provider itself is not open banking, it drops accounts already covered by an open-banking
 * neighbour. A BI connection already carries its accounts, so they are returned directly. Any
 * other connection type makes the call throw.
 */
package com.jalbenex.feature.bankconnect.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.model.BankConnectNewConnection
import com.jalbenex.feature.bankconnect.model.BankConnectProviderAccount
import com.jalbenex.feature.bankconnect.model.TinkNewConnection
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetProviderAccounts @Inject constructor(
    @Named("network") private val remoteRepository: BankConnectRepository,
    @Named("local") private val localRepository: BankConnectRepository,
) : SingleUseCase<BankConnectNewConnection, List<BankConnectProviderAccount>>() {

    public override fun buildUseCaseObservable(params: BankConnectNewConnection?): Single<List<BankConnectProviderAccount>> {
        return when (params) {
            is TinkNewConnection -> {
                // zip emits only after all three sources succeed. An error from any one of them
                // fails the whole Single.
                Single.zip(
                    remoteRepository.getTinkProviderAccounts(params.providerId, params.credentialsId),
                    localRepository.getTinkProviderById(params.providerId),
                    localRepository.getTinkProvidersNeighbours(params.providerId),
                ) { accounts, provider, neighboursProviders ->
                    if (provider.isOpenBanking) {
                        return@zip accounts
                    } else {
                        // Only the first open-banking neighbour is checked. If there is none, all
                        // accounts are kept.
                        val obProvider = neighboursProviders.firstOrNull { it.isOpenBanking }
                            ?: return@zip accounts
                        // An account is kept only if its type maps to a capability that the
                        // neighbour lacks. Accounts whose type maps to no capability are dropped
                        // as well.
                        return@zip accounts.filter { providerAccount ->
                            val capability = providerAccount.type.toTinkProviderCapability() ?: return@filter false
                            !obProvider.capabilities.contains(capability)
                        }
                    }
                }
            }

            is BINewConnection -> Single.just(params.accounts)
            else -> error("params has to be TinkNewConnection or BINewConnection")
        }
    }
}
