package com.jalbenex.feature.history.viewmodel

import com.jalbenex.feature.home.history.viewmodel.HistoryState
import java.io.File

/**
 * The souvenir picture was removed: observers show neither a file nor a picture reference.
 */
class PictureRemoved : HistoryState {
    override val referenceId: String? get() = null
    override val file: File? get() = null
}
