/*
 * Maps each updatable history field to the path string an update sends for it.
 */
package com.jalbenex.feature.history.model

/**
 * The field of a history item that an update writes.
 */
enum class HistoryUpdatePath(val path: String) {
    USER_LABEL("user_label"),
    RECEIPT_PICTURE("receipt_picture"),
    SOUVENIR_PICTURE("souvenir_picture"),
}
