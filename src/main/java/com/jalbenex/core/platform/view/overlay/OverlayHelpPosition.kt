package com.jalbenex.core.platform.view.overlay

/** Possible locations of the help pop-up. */
enum class OverlayHelpPosition {
    /**
     * Pop-up placed at the bottom of the overlay.
     */
    BOTTOM,

    /**
     * Pop-up placed in the middle.
     */
    CENTER
}
