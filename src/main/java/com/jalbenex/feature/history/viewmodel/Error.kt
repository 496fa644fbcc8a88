package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.home.history.viewmodel.HistoryState
import java.io.File

/**
 * A souvenir picture upload failed. No file and no reference, so observers stop their upload
 * progress; position is the row given to uploadSouvenirPicture (0 for an upload from a payment).
 */
data class Error(
    val position: Int = 0,
) : HistoryState {
    override val referenceId: String? get() = null
    override val file: File? get() = null
}
