package com.jalbenex.feature.lydiaoffer.ui.model

/**
 * Thrown when offer detail null in lydia offer view model calculations.
 */
data class LydiaOfferViewModelOfferDetailNullException(override val message: String) : Exception(message)
