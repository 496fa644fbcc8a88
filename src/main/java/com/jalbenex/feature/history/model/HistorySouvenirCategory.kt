/*
 * A picture-upload file category whose code is a fixed string from O.a, returned through a getter.
 */
package com.jalbenex.feature.history.model

import com.jalbenex.feature.pictureupload.api.domain.model.FileCategory
import app.strings.O

object HistorySouvenirCategory : FileCategory {
    private val categoryName: String = O.a(22297)
    override val code: String
        get() = categoryName
}
