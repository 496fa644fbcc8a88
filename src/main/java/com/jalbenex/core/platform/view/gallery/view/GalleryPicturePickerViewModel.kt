/*
 * Exposes the latest gallery pictures to the picker view through GetLastGalleryPictures.
 */
package com.jalbenex.core.platform.view.gallery.view

import androidx.lifecycle.LiveData
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.platform.view.gallery.model.GalleryPicture
import com.jalbenex.core.platform.view.gallery.usecase.GetLastGalleryPictures
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GalleryPicturePickerViewModel @Inject constructor(
        private val getLastGalleryPictures: GetLastGalleryPictures) : BaseViewModel() {
  /**
   * The getter runs the use case again on every read, returning a new LiveData each time instead
   * of a cached one.
   */
  val pictures: LiveData<List<GalleryPicture>>
    get() = getLastGalleryPictures.executeLive(null).toSuccessValues()
}
