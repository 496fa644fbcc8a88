package com.jalbenex.core.util

import app.strings.O
import java.text.DecimalFormat

object StringUtil {
    @JvmStatic
    fun formatAmount(amount: Float): String {
        val myFormatter = DecimalFormat(O.a(5067))
        val output = myFormatter.format(amount)
        // Any '.' in the formatter's output becomes ','.
        return output.replace('.', ',')
    }

    fun String.maskHalf(): String {

        // "abcdef" becomes "•••def". With odd lengths the visible half is longer, so "abcde"
        // becomes "••cde".
        return this.replaceRange(0, this.length/2, "•".repeat(this.length/2))
    }
}
