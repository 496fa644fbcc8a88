/*
 * Number helpers for formatting floats and doubles as text, rounding, percent conversion,
 * interpolation and turning seconds into a Joda Duration. formatTrimmed does the main work: it
 * rounds a float up to a fixed number of decimals and can cut the text a few digits after the
 * first non-zero decimal. formatFloat and formatPercent build on it, and formatPercent uses the
 * decimal count of its text to configure the locale percent formatter.
 */
package com.jalbenex.core.extension

import app.strings.NativeHelper
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import kotlin.math.roundToInt
import org.joda.time.Duration

// Up to 10 decimals, keeping 4 decimals after the first non-zero one
fun Float.formatFloat(): String {
    return this.formatTrimmed(10, 4)
}

fun Float.floatToCommaString(): String {
    return this.toString().replace(NativeHelper.getString(10500), ",")
}

fun Double.doubleToCommaString(decimals: Int): String {
    // Formats with the default locale, then swaps any dot for a comma, so 1.5 with 2 decimals
    // gives "1,50".
    return String.format("%." + decimals + "f", this).replace(".", ",")
}

fun Int.secondsToDuration(): Duration {
    return Duration.standardSeconds(this.toLong())
}

/**
 * Linear interpolation: offset 0 gives this value and 1 gives endValue, e.g. 10 to 20 at 0.25
 * gives 12.5.
 */
fun Number.lerp(endValue: Number, offset: Float): Float {
    return this.toFloat() + offset * (endValue.toFloat() - this.toFloat())
}

fun Float.isWholeNumber(): Boolean {
    // True when rounding to the nearest integer leaves the value unchanged, e.g. 3.0f but not
    // 3.5f.
    return this == Math.rint(this.toDouble()).toFloat()
}

fun Long.isNegative(): Boolean {
    return this < 0
}

/**
 * Formats, turns a locale comma back into a dot and parses; Float == treats -0.0f and 0.0f as
 * equal, so -0.001f at 2 decimals ("-0.00") returns plain 0.0f.
 */
fun Float.roundToDecimals(decimals: Int = 2): Float {
    // The weird little -0.0f is used to circumvent the minus sign when formatting
    return if (String.format("%." + decimals + "f", this).replace(",", ".").toFloat() == -0.0f) 0.0f else String.format("%." + decimals + "f", this).replace(",", ".").toFloat()
}

/**
 * Zero counts as non-negative and gets "+".
 */
fun Float.signPrefix() = if(this >= 0) "+" else "-"

fun Float.formatTrimmed(maxDecimals: Int, nonZeroDecimalCount: Int = -1): String {
    var plainString = if (this.isWholeNumber()) {
        this.toInt().toString()
    } else {
        // Starts from the float's toString text rather than its exact binary value;
        // RoundingMode.UP rounds away from zero, so 1.5f with 3 decimals gives "1.500".
        BigDecimal(this.toString()).setScale(maxDecimals, RoundingMode.UP).toPlainString()
    }

    // Check if the value after rounding when rounding up to `maxDecimals` ends up being a whole number
    if (plainString.replace(",", ".").toFloat().isWholeNumber()) {
        // Whole inputs also end here, so 3.0f returns "3".
        return BigDecimal(plainString.replace(",", ".")).setScale(0, RoundingMode.HALF_UP).toPlainString()
    }

    // If `nonZeroDecimalCount` is set, we want to keep this number of decimals after the first non-zero decimal
    if (nonZeroDecimalCount != -1 && !this.isWholeNumber()) {
        // BigDecimal text uses a dot, so the comma lookup falls back to the dot index.
        val commaIndex = plainString.indexOf(",").takeIf { it != -1 } ?: plainString.indexOf(".")
        // Position of the first non-zero digit, counted from just after the separator.
        val nonZeroDecimalsIndex = plainString.substring(commaIndex + 1).indexOfFirst { it != '0' }

        if (nonZeroDecimalsIndex != -1) {
            // Keeps the integer part, the separator, the leading zeros and nonZeroDecimalCount
            // digits: "0.0012300000" with 4 keeps "0.001230".
            val countOfCharsToRetain = (commaIndex + 1) + nonZeroDecimalsIndex + nonZeroDecimalCount
            plainString = plainString.take(countOfCharsToRetain)
            var newStringEndIndex = plainString.lastIndex
            // Strips zeros left at the end of the cut text, so "0.001230" becomes "0.00123".
            while (newStringEndIndex >= 0 && plainString[newStringEndIndex] == '0') {
                newStringEndIndex--
            }
            return plainString.substring(0, newStringEndIndex + 1)
        }
    }

    // Reached when nonZeroDecimalCount is -1 or all decimals are zero; all maxDecimals digits
    // stay.
    return plainString
}

/**
 * 25 becomes 0.25; roundedPercent turns 0.256f into 26.
 */
fun Int.percentToFraction(): Float = this.toFloat() / 100
fun Float.roundedPercent(): Int = (this * 100).roundToInt()
fun Float.formatPercent(maxDecimals: Int, nonZeroDecimalCount: Int = -1): String {
    val decimals = this.formatTrimmed(maxDecimals, nonZeroDecimalCount)
    // Counts digits after the separator in the trimmed text, or 0 when there is none, so the
    // percent text shows exactly that many decimals.
    val decimalsCount = decimals.split(".", ",").getOrNull(1)?.length ?: 0
    // The value is already a percent, so it is divided by 100 because the formatter multiplies by
    // 100 again and adds the locale percent sign.
    return NumberFormat.getPercentInstance().apply {
        minimumFractionDigits = decimalsCount
        maximumFractionDigits = decimalsCount
    }.format(this.toDouble() / 100)
}

@JvmName("formatFloatOf")
fun formatFloat(value: Float): String = value.formatFloat()
