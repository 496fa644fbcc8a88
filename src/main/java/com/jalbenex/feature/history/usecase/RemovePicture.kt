/*
 * Sends the network repository an update for one history item that writes an empty string at the
 * given update path, returned as a Completable.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryUpdatePath
import io.reactivex.Completable
import javax.inject.Inject

class RemovePicture @Inject constructor(
    @Network
    private val remoteRepository: HistoryRepository
) : CompletableUseCase<RemovePicture.Params>() {

    /**
     * Null params throw on !! when the Completable is built.
     */
    override fun buildCompletable(params: Params?): Completable = with(params!!) {
        remoteRepository.updateHistory(historyId, source, updatePath.path, "", shared)
    }

    data class Params(
        val historyId: String,
        val source: String,
        val updatePath: HistoryUpdatePath,
        val shared: Boolean
    )

}
