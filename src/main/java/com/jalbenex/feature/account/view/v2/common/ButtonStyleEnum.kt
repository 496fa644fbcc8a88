/*
 * Two style values, positive and negative, for telling button variants apart.
 */
package com.jalbenex.feature.account.view.v2.common

enum class ButtonStyleEnum {
    POSITIVE,
    NEGATIVE,
}
