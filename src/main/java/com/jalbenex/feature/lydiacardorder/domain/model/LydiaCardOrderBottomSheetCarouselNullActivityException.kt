/*
 * Carries a required message, which also becomes the base Exception message.
 */
package com.jalbenex.feature.lydiacardorder.domain.model

data class LydiaCardOrderBottomSheetCarouselNullActivityException(
    override val message: String,
) : Exception(message)
