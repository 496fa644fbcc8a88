package com.jalbenex.feature.sivt.model

/**
 * Kind of file sent in a SIVT upload; category is the path segment the upload endpoint takes and
 * the value the server lists in the remaining document categories.
 */
enum class SivtDocumentCategory(val category: String) {
    DOCUMENT("document"),
    VIDEO("video"),
    DOCUMENT_RECTO("document_recto"),
    VIDEO_RECTO("video_recto"),
    DOCUMENT_VERSO("document_verso"),
    VIDEO_VERSO("video_verso"),
}
