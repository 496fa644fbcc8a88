/*
 * Formats amounts with a decimal comma and masks the first half of a string.
 */
package com.jalbenex.core.util

import app.strings.O
import java.text.DecimalFormat

object StringUtil {
    @JvmStatic
    fun formatAmount(amount: Float): String {
        val myFormatter = DecimalFormat(O.a(5067))
        val output = myFormatter.format(amount)
        return output.replace('.', ',')
    }

    @JvmStatic
    fun maskHalf(value: String): String {

        // Masks length/2 characters, e.g. "abcde" becomes "••cde".
        return value.replaceRange(0, value.length/2, "•".repeat(value.length/2))
    }
}
