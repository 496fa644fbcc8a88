/*
 * Hides a content card locally first and then on the network, chained into a single Completable.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.humanbanking.impl.HumanBankingRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class ReadContentCardUseCase @Inject constructor(
    @Named("network") private val networkRepository: HumanBankingRepository,
    @Named("local") private val localRepository: HumanBankingRepository
) : CompletableUseCase<ReadContentCardUseCase.Params>() {

    data class Params(val contentCardId: String)

    override fun buildCompletable(params: Params?): Completable {

        /**
         * andThen subscribes to the network call only after the local hide completes, so a local
         * failure skips it. Null params send an empty id to both repositories.
         */
        return localRepository.hideContentCard(params?.contentCardId.orEmpty())
            .andThen(
                networkRepository.hideContentCard(params?.contentCardId.orEmpty())
            )
    }
}
