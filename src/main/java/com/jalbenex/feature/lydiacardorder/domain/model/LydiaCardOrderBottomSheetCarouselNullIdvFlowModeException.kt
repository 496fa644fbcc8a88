/*
 * Exception whose overridden message is a mutable property, changeable after construction.
 */
package com.jalbenex.feature.lydiacardorder.domain.model

data class LydiaCardOrderBottomSheetCarouselNullIdvFlowModeException (
    override var message: String = "",
) : Exception()
