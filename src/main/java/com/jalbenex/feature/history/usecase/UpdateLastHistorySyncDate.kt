/*
 * Records the current local date and time as the last history sync time in the local repository.
 * The write happens only when the returned Completable is subscribed, because of fromAction.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.history.data.HistoryRepository
import io.reactivex.Completable
import org.joda.time.LocalDateTime
import javax.inject.Inject

class UpdateLastHistorySyncDate @Inject constructor(
    @Local private val localRepository: HistoryRepository
) : CompletableUseCase<Unit>() {

    override fun buildCompletable(params: Unit?) = Completable.fromAction { updateSyncDate() }

    private fun updateSyncDate() {
        localRepository.lastSyncDateTime = LocalDateTime.now()
    }
}
