/*
 * Holds one tooltip's content and placement as an immutable value; the radio option pair and the
 * highlight rectangle with its corner radius are optional.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset

/**
 * Anchor defaults to Start, and a null radioButtonOptions or highlightRect leaves that part unset.
 */
data class TooltipItem(
    val description: String,
    val textButton: String,
    val radioButtonOptions: Pair<TooltipRadioButtonItem, TooltipRadioButtonItem>? = null,
    val tooltipPosition: TooltipPosition,
    val windowOffsets: IntOffset,
    val tooltipAnchor: TooltipAnchor = TooltipAnchor.Start,
    val highlightRect: Pair<Rect, CornerRadius>? = null
)
