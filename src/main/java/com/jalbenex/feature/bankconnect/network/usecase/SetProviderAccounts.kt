/*
 * Saves the user's account choices for a new bank connection, then resets the ACCOUNT sync feature
 * once the save completes. For Tink, the choice map is sent straight to the remote repository. For
 * BI, the stored token is first read from the local repository and then passed to the remote call
 * that creates the connection. Any other connection type throws when the Completable is built.
 */
package com.jalbenex.feature.bankconnect.network.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.model.BINewConnection
import com.jalbenex.feature.bankconnect.model.BankConnectNewConnection
import com.jalbenex.feature.bankconnect.model.BankConnectProviderAccount
import com.jalbenex.feature.bankconnect.model.TinkNewConnection
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SetProviderAccounts @Inject constructor(
    @Named("network") private val remoteRepository: BankConnectRepository,
    @Named("local") private val localRepository: BankConnectRepository,
    private val synchronizer: FeatureSynchronizer,
) : CompletableUseCase<SetProviderAccounts.Params>() {
    override fun buildCompletable(params: Params?): Completable {
        // A null params object fails right here with IllegalArgumentException, before any
        // Completable exists.
        require(params != null) { "Params must not be null" }

        return when (val newConnection = params.newConnection) {
            is TinkNewConnection -> remoteRepository
                .setTinkProviderAccounts(newConnection.providerId, params.accounts, params.isKycFlow)
                .doOnComplete { synchronizer.resetFeature(SyncFeature.ACCOUNT) }

            is BINewConnection -> localRepository
                .getBiTokenOptional()
                .flatMapCompletable {
                    // The token read from local storage is passed along with the choice map and
                    // the KYC flag.
                    remoteRepository.createBiConnection(newConnection, params.accounts, it.get().token, params.isKycFlow)
                }
                .doOnComplete { synchronizer.resetFeature(SyncFeature.ACCOUNT) }

            else -> error("Params has to be TinkNewConnection or BINewConnection")
        }
    }

    /**
     * Each account maps to a Boolean flag that is passed to the repository unchanged.
     */
    class Params(val newConnection: BankConnectNewConnection, val accounts: Map<BankConnectProviderAccount, Boolean>, val isKycFlow: Boolean)
}
