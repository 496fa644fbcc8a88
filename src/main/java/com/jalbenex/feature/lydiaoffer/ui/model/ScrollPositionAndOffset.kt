package com.jalbenex.feature.lydiaoffer.ui.model

/**
 * Stores scroll position and scroll offset.
 */
data class ScrollPositionAndOffset(
    val index: Int = 0,
    val offset: Int = 0,
)
