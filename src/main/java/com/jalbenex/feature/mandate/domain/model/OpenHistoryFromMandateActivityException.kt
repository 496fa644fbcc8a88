package com.jalbenex.feature.mandate.domain.model

/**
 * Thrown when we failed open history.
 */
data class OpenHistoryFromMandateActivityException(override val message: String) : Exception(message)
