/*
 * Button styles, each paired with the lowercase string that fromValue parses.
 */
package com.jalbenex.feature.payment.model

enum class ButtonType(val value: String) {
    DEFAULT("default"),
    PRIMARY("primary"),
    SECONDARY("secondary"),
    TERTIARY("tertiary"),
    ALERT("alert"),
}
