/*
 * Exposes a fixed category key as the FileCategory code used for history receipt uploads.
 */
package com.jalbenex.feature.history.model

import com.jalbenex.feature.pictureupload.api.domain.model.FileCategory
import app.strings.NativeHelper

object HistoryReceiptCategory: FileCategory {
    val categoryKey: String = NativeHelper.getString(1068)
    override val code: String get() = categoryKey
}
