/*
 * Turns a failed souvenir upload into an Error event carrying the row position; the throwable is
 * ignored.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.core.result.Event

internal class UploadSouvenirErrorHandler(
  private val viewModel: HistoryListViewModelImpl,
  private val uploadId: Int,
) : (Throwable) -> Unit {

  override operator fun invoke(error: Throwable) {
    viewModel.mutablePictureEvents.value = Event(Error(position = uploadId))
  }
}
