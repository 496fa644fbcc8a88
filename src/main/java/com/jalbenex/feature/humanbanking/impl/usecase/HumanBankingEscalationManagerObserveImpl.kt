/*
 * Exposes the locally stored escalation manager as an RxJava Flowable, so subscribers get each
 * value the local repository emits; the Unit parameter is ignored.
 */
package com.jalbenex.feature.humanbanking.impl.usecase

import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.api.usecase.HumanBankingEscalationManagerObserve
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class HumanBankingEscalationManagerObserveImpl @Inject constructor(
    @Named("local") private val localRepository: HumanBankingRepository
) : HumanBankingEscalationManagerObserve() {
    /**
     * Each emission passes through the map unchanged, typed as HumanBankingEscalationManager.
     */
    override fun buildFlowable(params: Unit?): Flowable<HumanBankingEscalationManager> =
        localRepository.observeEscalationManager().map { it }
}
