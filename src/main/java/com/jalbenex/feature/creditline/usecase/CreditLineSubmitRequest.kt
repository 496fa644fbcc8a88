/*
 * Submits a credit line request to the network and stores the credit line the server returns in
 * the local repository.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLineRequest
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class CreditLineSubmitRequest @Inject constructor(
    @Named("network")
    private val networkRepository: CreditLineRepository,
    @Named("local")
    private val localRepository: CreditLineRepository
) : CompletableUseCase<CreditLineRequest>() {
    /**
     * A null params throws IllegalStateException from checkNotNull when the Completable is built.
     */
    override fun buildCompletable(params: CreditLineRequest?): Completable {
        return networkRepository
            .submitCreditLineRequest(checkNotNull(params))
            .flatMapCompletable {
                localRepository.saveCreditLine(it)
            }
    }
}
