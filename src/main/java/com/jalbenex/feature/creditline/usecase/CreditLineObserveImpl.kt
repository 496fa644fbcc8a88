/*
 * Observes a credit line by streaming the record of the requested type from the local repository,
 * so emissions follow what the local store publishes.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.feature.creditline.CreditLineRepository
import com.jalbenex.feature.creditline.model.CreditLine
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class CreditLineObserveImpl @Inject constructor(
    @Named("local")
    private val localRepository: CreditLineRepository
) : CreditLineObserve() {
    /**
     * A null params makes checkNotNull throw IllegalStateException while the flowable is being
     * built.
     */
    override fun buildFlowable(params: CreditLineObserve.Params?): Flowable<CreditLine> {
        return localRepository
            .observeCreditLine(checkNotNull(params).creditLineType)
            .map { it }
    }
}
