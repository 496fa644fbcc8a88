/*
 * Builds a Completable that writes a user label onto a history entry through the network history
 * repository, at the user-label update path and with the caller's sharing flag.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.HistoryUpdatePath
import io.reactivex.Completable
import javax.inject.Inject

class UpdateUserLabel @Inject constructor(
  @Network private val remoteRepository: HistoryRepository
) : CompletableUseCase<UpdateUserLabel.Params>() {

  /**
   * Params must be non-null despite its type, because the !! throws when the Completable is built.
   */
  override fun buildCompletable(params: Params?): Completable {
    return remoteRepository.updateHistory(
      historyId = params!!.historyId,
      source = params.source,
      path = HistoryUpdatePath.USER_LABEL.path,
      message = params.message,
      isShared = params.isShared)
  }

  data class Params(
    val historyId: String,
    val source: String,
    val message: String,
    val isShared: Boolean)
}
