/*
 * Names which side panel is open: right, left or neither.
 */
package com.jalbenex.designsystem.core.compose.components

enum class SidePanelState {
    RIGHT_OPENED,
    LEFT_OPENED,
    NONE_OPENED
}
