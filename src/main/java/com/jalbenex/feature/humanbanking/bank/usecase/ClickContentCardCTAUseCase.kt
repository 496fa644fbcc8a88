/*
 * Reports a content card as read through the network repository, returned as an Rx Completable
 * built from the card id in Params.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class ClickContentCardCTAUseCase @Inject constructor(
    @Named("network") private val networkRepository: HumanBankingRepository,
) : CompletableUseCase<ClickContentCardCTAUseCase.Params>() {
    override fun buildCompletable(params: Params?): Completable {
        return networkRepository.markContentCardRead(params?.contentCardId ?: "")
    }

    /**
     * Carries the id of the card to mark.
     */
    data class Params(
        val contentCardId: String,
    )
}
