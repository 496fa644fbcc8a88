/*
 * Kinds of media origin, each paired with a fixed lowercase string value.
 */
package com.jalbenex.feature.savings.ui.model

enum class MediaType(val value: String) {
    SHOT_PHOTO("shot_photo"),
    IMPORTED_PHOTO("imported_photo"),
    IMPORTED_DOCUMENT("imported_document");
}
