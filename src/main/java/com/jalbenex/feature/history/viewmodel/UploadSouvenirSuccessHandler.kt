/*
 * On a successful souvenir upload, resets the home-history sync flag and emits Success with the
 * row position and the returned url.
 */
package com.jalbenex.feature.history.viewmodel

import com.jalbenex.core.result.Event

internal class UploadSouvenirSuccessHandler(
  private val viewModel: HistoryListViewModelImpl,
  private val uploadId: Int,
) : (String) -> Unit {

  override operator fun invoke(url: String) {
    viewModel.dismissBottomSheet()
    viewModel.mutablePictureEvents.value = Event(Success(position = uploadId, url = url))
  }
}
