/*
 * Six tooltip placements: left, middle or right, each at top or bottom.
 */
package com.jalbenex.designsystem.core.compose.components

enum class TooltipPosition {
    TopLeft,
    TopMiddle,
    TopRight,
    BottomLeft,
    BottomMiddle,
    BottomRight
}
