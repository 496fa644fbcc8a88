/*
 * Syncs the investment user from the network into the local repository. If the network has no
 * user, it clears investment data, sets INVEST_PENDING_REGISTRATION to true, runs the account sync
 * and fetches the user again. A user present after the first or second fetch is saved locally,
 * otherwise nothing is saved.
 */
package com.jalbenex.feature.investment.usecase

import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.usecase.SyncAccounts
import com.jalbenex.feature.investment.InvestmentRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

class SyncInvestmentUser @Inject constructor(
    @Named("network")
    private val networkRepository: InvestmentRepository,
    @Named("local")
    private val localRepository: InvestmentRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val syncAccounts: SyncAccounts,
) : SyncUseCase() {

    override val feature: SyncFeature
        get() = SyncFeature.INVEST_USER

    /**
     * await() suspends until the chain finishes, so doSync returns only once it is done.
     */
    override suspend fun doSync() {
        networkRepository.getInvestmentUser()
            .flatMapCompletable { user ->
                (if (!user.isPresent) {
                    // andThen runs these steps strictly in order, so the second fetch starts only
                    // after clearing and the account sync complete, and an error in any step ends
                    // the chain without saving.
                    networkRepository.clearInvestment()
                        .doOnComplete { sharedPreferencesManager.putBoolean("INVEST_PENDING_REGISTRATION", true) }
                        .andThen(rxCompletable { syncAccounts.doSync() })
                        .andThen(networkRepository.getInvestmentUser())
                } else {
                    Single.just(user)
                })
                    .flatMapCompletable { if (it.isPresent) localRepository.saveUser(it.get()) else Completable.complete() }
            }.await()
    }
}
