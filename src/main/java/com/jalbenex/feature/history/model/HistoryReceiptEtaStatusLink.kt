package com.jalbenex.feature.history.model

/**
 * Holds the text appended to an ETA status and its message resource.
 */
data class HistoryReceiptEtaStatusLink(
    val additionalText: String,
    val linkResId: Int
)
