package com.jalbenex.core.platform.view.text

/**
 * Visible only inside this file.
 */
private enum class ExplicitLayoutAlignment {
    LEFT, CENTER, RIGHT, MIXED
}
