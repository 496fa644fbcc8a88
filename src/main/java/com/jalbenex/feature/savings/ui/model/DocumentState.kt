/*
 * Parcelable record of a document's name, upload status, backing file and media type, with a size
 * check.
 */
package com.jalbenex.feature.savings.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.File

@Parcelize
data class DocumentState(
    val name: String,
    val status: UploadFileStatus,
    val file: File,
    val media: MediaType
) : Parcelable {
    /**
     * Inclusive limit of 15 × 1024 × 1024 = 15,728,640 bytes; a missing file reports length 0 and
     * so passes.
     */
    fun isWithinSizeLimit() = file.length() <= 15 * 1024 * 1024L // 15 Mo
}
