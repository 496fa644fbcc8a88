/*
 * Deletes the stored credit line request of a given type from the local repository only; the
 * network is not contacted.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.CreditLineRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class CreditLineRequestDelete @Inject constructor(
    @Named("local")
    private val creditLineLocalRepository: CreditLineRepository
) : CompletableUseCase<CreditLineRequestDelete.Params>() {

    /**
     * A null params throws IllegalStateException from checkNotNull at build time rather than
     * giving a failed Completable.
     */
    override fun buildCompletable(params: Params?): Completable {
        return creditLineLocalRepository.deleteCreditLineRequest(checkNotNull(params).type)
    }

    data class Params(val type:CreditLineType)
}
