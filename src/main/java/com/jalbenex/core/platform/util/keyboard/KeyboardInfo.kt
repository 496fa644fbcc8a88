package com.jalbenex.core.platform.util.keyboard

/**
 * This class stores the values that come back from the keyboard event.
 * Both values stay -1 until the keyboard has been measured.
 */
object KeyboardInfo {
    /**
     * keyboardOpen becomes 1 or 0 once measured; keyboardHeight keeps last positive.
     */
    var keyboardHeight: Int = -1
    var keyboardOpen: Int = -1

}
