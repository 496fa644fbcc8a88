package com.telverio.androidsdk

/**
 * The origin of the entering animation when the widget opens.
 */
enum class PlayerStandaloneAnimationOrigin {
    /**
     * Options to allow the widget to enter from one of 6 positions
     */
    TOP_LEFT,
    /**
     * Each origin sits on the top or bottom edge; none is side-only.
     */
    BOTTOM_LEFT,
    BOTTOM,
    BOTTOM_RIGHT,
    TOP,
    TOP_RIGHT
}
