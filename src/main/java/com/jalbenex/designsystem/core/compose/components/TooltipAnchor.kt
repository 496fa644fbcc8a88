/*
 * Names three positions, start, middle and end, for placing a tooltip.
 */
package com.jalbenex.designsystem.core.compose.components

public enum class TooltipAnchor {
    Start,
    Middle,
    End,
}
