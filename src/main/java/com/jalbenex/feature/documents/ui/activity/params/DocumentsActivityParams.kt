/*
 * Sealed, Parcelable parameter type whose only case, Params, carries a DocumentsTrackingSource;
 * @Parcelize generates the parceling code.
 */
package com.jalbenex.feature.documents.ui.activity.params

import android.os.Parcelable

import com.jalbenex.feature.documents.tracking.DocumentsTrackingSource

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DocumentsActivityParams : Parcelable {
  @Parcelize
  data class Params(
    val documentsTrackingSource: DocumentsTrackingSource
  ) : DocumentsActivityParams()

  companion object {
  }
}
