/*
 * Two kinds of document media: a still picture or a video.
 */
package com.jalbenex.feature.sivt.model

enum class SivtDocumentType {
    PICTURE,
    VIDEO,
}
