/*
 * Formats the float with the format string from O.a(16366) and keeps that result if it is longer
 * than numberOfDigits + 3; otherwise it zero-pads the value to that width with two decimals.
 */
package com.jalbenex.home.bank.extension

import app.strings.O
import java.util.Locale

fun Float.formatFloat(numberOfDigits: Int): String {
    var formattedFloatNumber = String.format(Locale.US, O.a(16366), this)
    if (formattedFloatNumber.length > (numberOfDigits + 3)) return formattedFloatNumber

    formattedFloatNumber = String.format(Locale.US, "%0" + (numberOfDigits + 3) + ".2f", this)
    return formattedFloatNumber
}
