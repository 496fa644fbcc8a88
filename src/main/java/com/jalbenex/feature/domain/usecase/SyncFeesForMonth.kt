/*
 * Copies the timeline fees for a date range from the network repository into the local one. Each
 * network result is unwrapped and saved, and the Completable finishes when the saving does.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.data.LimitRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named
import org.joda.time.LocalDateTime

class SyncFeesForMonth @Inject constructor(
    @Named("local") private val localLimitRepository: LimitRepository,
    @Named("network") private val networkLimitRepository: LimitRepository,
) : CompletableUseCase<SyncFeesForMonth.Params>() {
    override fun buildCompletable(params: Params?): Completable {
        return networkLimitRepository.getTimelineFees(params!!.dateStart, params.dateEnd)
            .flatMapCompletable { localLimitRepository.saveTimelineFees(it.get()) }
    }

    data class Params(val dateStart: LocalDateTime, val dateEnd: LocalDateTime)
}
