package com.jalbenex.core.platform.view.text

/**
 * Alignment a layout resolves to, shared by the AccurateWidthTextView helpers.
 */
enum class ExplicitLayoutAlignment {
    LEFT, CENTER, RIGHT, MIXED
}
