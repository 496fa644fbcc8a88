/*
 * Maps nullable strings to ButtonType values.
 */
package com.jalbenex.feature.payment.model

fun String?.fromValue(): ButtonType {
    // Null, "default" or any unmatched string falls back to DEFAULT, and matching is exact and
    // case-sensitive.
    return when (this) {
        ButtonType.PRIMARY.value -> ButtonType.PRIMARY
        ButtonType.SECONDARY.value -> ButtonType.SECONDARY
        ButtonType.TERTIARY.value -> ButtonType.TERTIARY
        ButtonType.ALERT.value -> ButtonType.ALERT
        else -> ButtonType.DEFAULT
    }
}
