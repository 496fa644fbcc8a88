/*
 * Reads the newest images from the device's external media store and returns them as
 * GalleryPicture files wrapped in a Single. buildUseCaseObservable defers the query into
 * fromCallable, so the content resolver is not touched until the Single is subscribed. Rows come
 * newest first by date added, and only files that exist and can be read are kept.
 */
package com.jalbenex.core.platform.view.gallery.usecase

import android.content.Context
import android.os.Build
import android.provider.MediaStore
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.platform.view.gallery.model.GalleryPicture
import dagger.hilt.android.qualifiers.ApplicationContext
import app.strings.O
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class GetLastGalleryPictures @Inject constructor(
    @ApplicationContext val context: Context
) : SingleUseCase<Unit, List<GalleryPicture>>() {

  override fun buildUseCaseObservable(params: Unit?): Single<List<GalleryPicture>> = Single.fromCallable { queryLastPictures() }

  private fun queryLastPictures(): List<GalleryPicture> {
    // From API 29 the external volume is addressed by name, while older releases use the fixed
    // external content URI.
    val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    } else {
      MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }
    val cursor = context.contentResolver.query(
        collection,
        PROJECTION,
        null,
        null,
        "${MediaStore.Images.Media.DATE_ADDED} DESC")
    // A null cursor ends the loop at once, so the result is then an empty list.
    val pictures = mutableListOf<GalleryPicture>()
    // Stops after at most 19 readable pictures
    while (cursor?.moveToNext() == true && pictures.size < 19) {
      val filePath =
          cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
      val file = File(filePath)
      if (file.canRead() && file.exists()) {
        pictures.add(GalleryPicture(file))
      }
    }
    cursor?.close()
    return pictures
  }

  private companion object {
    @Suppress("InlinedApi")
    val PROJECTION = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.DISPLAY_NAME,
        O.a(13170),
        MediaStore.Images.Media.DATE_ADDED)
  }
}
