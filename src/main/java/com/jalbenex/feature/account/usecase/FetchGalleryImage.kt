package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import java.io.File

/**
 * Fetches a gallery image as a [File]
 */
abstract class FetchGalleryImage :
  SingleUseCase<FetchGalleryImage.Params, File>() {

  /**
   * A data class, so fetches of the same url compare equal.
   */
  data class Params(val url: String)
}
