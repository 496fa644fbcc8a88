/*
 * Each category string is its constant's name in lowercase. Each picture entry (whole, recto and
 * verso) has a video counterpart, told apart by its SivtDocumentType.
 */
package com.jalbenex.feature.sivt.model

/**
 * Kind of file sent in a SIVT upload; category is the path segment the upload endpoint takes and
 * the value the server lists in the remaining document categories.
 */
enum class SivtDocumentCategory(val category: String, val type: SivtDocumentType) {
    DOCUMENT("document", SivtDocumentType.PICTURE),
    VIDEO("video", SivtDocumentType.VIDEO),
    DOCUMENT_RECTO("document_recto", SivtDocumentType.PICTURE),
    VIDEO_RECTO("video_recto", SivtDocumentType.VIDEO),
    DOCUMENT_VERSO("document_verso", SivtDocumentType.PICTURE),
    VIDEO_VERSO("video_verso", SivtDocumentType.VIDEO),
}
