package com.jalbenex.core.platform.view.overlay

/** Internal states of the help pop-up. */
enum class OverlayHelpState {
    /** Not visible and not displayed. */
    GONE,

    /**
     * Fully shown on screen.
     */
    VISIBLE,

    /**
     * Moving between GONE and VISIBLE.
     */
    ANIMATING
}
