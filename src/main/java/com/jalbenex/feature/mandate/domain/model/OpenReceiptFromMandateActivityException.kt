package com.jalbenex.feature.mandate.domain.model

/**
 * Thrown when we failed to open receipt.
 */
data class OpenReceiptFromMandateActivityException(override val message: String) : Exception(message)
