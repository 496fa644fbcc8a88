package com.telverio.androidsdk

/**
 * The vertical position of the player when the widget opens.
 */
enum class PlayerVerticalAnchor {
    /**
     * Options to allow the widget to appear on top, center or bottom of the screen
     */
    TOP, BOTTOM, CENTER
}
