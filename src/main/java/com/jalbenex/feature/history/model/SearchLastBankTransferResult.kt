/*
 * Either a found receipt id or no match; both cases carry the same isPISFromTink flag.
 */
package com.jalbenex.feature.history.model

/**
 * Outcome of looking for the bank transfer just made; isPISFromTink tells whether it was
 * initiated through Tink.
 */
sealed class SearchLastBankTransferResult {
    /**
     * Declared abstract here, so code can read it from any result without checking the subtype.
     */
    abstract val isPISFromTink: Boolean

    data class Found(val receiptId: String, override val isPISFromTink: Boolean) : SearchLastBankTransferResult()

    data class NotFound(override val isPISFromTink: Boolean) : SearchLastBankTransferResult()
}
