package com.jalbenex.feature.mandate.domain.model

/**
 * Thrown when we failed to open mandate.
 */
data class OpenMandateActivityException(override val message: String) : Exception(message)
