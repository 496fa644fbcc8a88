/*
 * Copies the escalation manager from the network repository into the local repository as one
 * Completable. The remote fetch runs first, and the save starts only after its result arrives.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class HumanBankingEscalationManagerSyncImpl @Inject constructor(
    @Named("local") private val humanBankingRepositoryLocal: HumanBankingRepository,
    @Named("network") private val humanBankingRepositoryRemote: HumanBankingRepository
) : HumanBankingEscalationManagerSync() {

    /**
     * The params argument is ignored.
     */
    override fun buildCompletable(params: Unit?): Completable {

        // If the remote fetch errors, the local save never runs and the Completable ends with that
        // error.
        return humanBankingRepositoryRemote.getEscalationManager()
            .flatMapCompletable { escalationManager ->
                humanBankingRepositoryLocal.saveEscalationManager(escalationManager)
            }
    }
}
