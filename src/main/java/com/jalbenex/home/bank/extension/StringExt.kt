/*
 * Zero-pads numeric strings to fixed widths with two decimals in the US locale, so that amounts
 * shown together line up.
 */
package com.jalbenex.home.bank.extension

import java.util.Locale

fun String.formatAmount(equalizer: String? = null): String {
    val parseDouble = toDouble()
    val equalizerParseDouble = equalizer?.toDouble() ?: 0.0

    val stringRepresentation =
        if (parseDouble > 9999 || equalizerParseDouble > 9999 || length > 7 || equalizer != null && equalizer.length > 7) {
            String.format(Locale.US, "%08.2f", parseDouble)
        } else String.format(Locale.US, "%07.2f", parseDouble)

    return stringRepresentation
}

fun String.truncateIfLong(second: String?, third: String?): String {
    val secondLength = second?.length ?: 0
    val thirdLength = third?.length ?: 0
    return if (secondLength > 7 || thirdLength > 7) formatDecimals(5) else this
}

fun String.formatDecimals(number: Int): String {
    // Non-numeric input comes back unchanged. With number 5, "3.1" becomes "00003.10", while an
    // input already longer than 8 characters is only rounded to two decimals.
    val amount = toFloatOrNull() ?: return this

    val stringRepresentation =
        if (length > (number + 3)) String.format(Locale.US, "%.2f", amount)
        else String.format(Locale.US, "%0" + (number + 3) + ".2f", amount)

    return stringRepresentation
}
