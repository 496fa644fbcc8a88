package com.jalbenex.feature.history.model

/**
 * Pairs a key with an untyped, nullable value from receipt data.
 */
data class HistoryReceiptRawData(
    val key: String,
    val value: Any?
)
