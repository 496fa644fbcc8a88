package com.jalbenex.feature.mandate.domain.model

/**
 * Thrown when we failed to open the label form.
 */
data class SetLabelFromMandateActivityException(override val message: String) : Exception(message)
