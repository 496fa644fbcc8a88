/*
 * Refreshes the locally stored credit line from the network status call. The network result, or
 * the local CREDIT_LINE record when the network returns none, is written back through the local
 * repository unless its member id is the placeholder value.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.CreditLineRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CreditLineGetStatus @Inject constructor(
    @Named("network")
    private val networkRepository: CreditLineRepository,
    @Named("local")
    private val localRepository: CreditLineRepository
) : CompletableUseCase<Unit>() {
    override fun buildCompletable(params: Unit?): Completable {
        return networkRepository
            .getCreditLineStatus()
            .flatMap {
                // When the optional is empty, the local record is read so the chain still emits
                // one credit line; that record is then saved again unchanged.
                if (it.isPresent) Single.just(it.get())
                else localRepository.getCreditLine(CreditLineType.CREDIT_LINE)
            }
            .flatMapCompletable {
                // A credit line carrying the default member id is not saved
                if (it.memberId == "default_member_id") {
                    Completable.complete()
                } else {
                    localRepository.saveCreditLine(it)
                }
            }
    }
}
