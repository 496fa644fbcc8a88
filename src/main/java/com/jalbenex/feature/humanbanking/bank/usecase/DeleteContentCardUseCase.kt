/*
 * Removes a content card first from the local repository and then from the network one, chained
 * into a single Rx Completable.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class DeleteContentCardUseCase @Inject constructor(
    @Named("network") private val networkRepository: HumanBankingRepository,
    @Named("local") private val localRepository: HumanBankingRepository,
) : CompletableUseCase<DeleteContentCardUseCase.Params>() {
    override fun buildCompletable(params: Params?): Completable {
        // andThen subscribes to the network deletion only after the local deletion completes. If
        // the local one errors, the network deletion is never subscribed.
        return localRepository.deleteContentCard(params?.contentCardId ?: "")
            .andThen(networkRepository.deleteContentCard(params?.contentCardId ?: ""))
    }

    data class Params(
        val contentCardId: String,
    )
}
