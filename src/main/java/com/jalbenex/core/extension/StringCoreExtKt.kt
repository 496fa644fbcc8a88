/*
 * String helpers for cleaning text, reformatting numbers and dates, building addresses, checking
 * Luhn checksums, comparing strings by edit distance and styling text. Most functions stand alone.
 * fromHtml goes through fromHtmlWithBoldMarkers and toBoldTags before reaching Html.fromHtml, and
 * normalizeForSearch lowercases the text and then calls removeDiacritics. toBoldTags and
 * buildStyledText share the '#' marker convention, where markers take effect only when their count
 * is even and non-zero. withEuroSign and removeEuroSign add and strip the same " €" suffix.
 */
package com.jalbenex.core.extension

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Patterns

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import com.jalbenex.designsystem.electrum.atoms.ElectrumFonts

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

import org.joda.time.LocalDate
import org.joda.time.Years

fun String.removePlusSpaces(): String = this.replace("+ ", "")

fun String.removeSpaces(): String = this.replace(" ", "")

fun String.replaceAllOccurrences(oldValue: String, newValue: String): String =
    replaceAfter(oldValue, "").replace(oldValue, newValue)

/**
 * Newlines become <br> first because Html.fromHtml treats a raw newline as ordinary whitespace.
 * The '#' markers are then turned into bold tags before parsing.
 */
fun String.fromHtmlWithBoldMarkers(): Spanned {
    var htmlText = this
    if (htmlText.contains("\n")) {
        htmlText = htmlText.replace("\n", "<br>")
    }
    htmlText = htmlText.toBoldTags()
    return Html.fromHtml(htmlText)
}

fun String.fromHtml(): Spanned = fromHtmlWithBoldMarkers()

// Turns '#' markers into alternating <b> and </b> tags, one marker per call
fun String.toBoldTags(isFirst: Boolean = true): String {
    var indexOfHash = 0
    for (char in this) {
        if (char == '#') {
            indexOfHash += 1
        }
    }
    // Runs only when the count fits the tag due next: an opening tag needs an even count and a
    // closing tag needs an odd one. So "a#b#c" becomes "a<b>b</b>c" over two calls, while an odd
    // total such as "#a" comes back unchanged.
    if ((isFirst && indexOfHash % 2 == 0 || !isFirst && indexOfHash % 2 == 1) && indexOfHash > 0) {
        var replacingTag = "<b>"
        if (!isFirst) {
            replacingTag = "</b>"
        }
        // The ignoreCase argument selects the standard library replaceFirst, not the two-argument
        // extension below.
        return replaceFirst("#", replacingTag, ignoreCase = false).toBoldTags(!isFirst)
    }
    return this
}

fun String.replaceFirst(oldValue: String, newValue: String): String {
    val index = indexOf(oldValue)
    return if (index != -1) {
        val prefix = substring(0, index)
        val suffix = substring(index + oldValue.length)
        prefix + newValue + suffix
    } else {
        this
    }
}

// Each value fills the next remaining placeholder
fun String.fillPlaceholders(placeHolder: String, vararg values: String): String {
    var text = this
    // Values beyond the last placeholder are dropped, so "{} and {}" with "x", "y", "z" gives "x
    // and y".
    values.forEach { arg ->
        if(text.contains(placeHolder)) text = text.replaceFirst(placeHolder, arg, ignoreCase = false)
    }
    return text
}

fun String.isoToDisplayDate(): String {
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
    // parse throws ParseException when the text does not match the pattern. The result is
    // formatted in the device's default time zone, so the day shown can differ from the one in the
    // text.
    val parsedDate = isoDateFormat.parse(this)

    val displayDateFormat = SimpleDateFormat("dd/MM/yyyy")
    return displayDateFormat.format(parsedDate)
}

fun String.trimTrailingSeparators(): String {
    var i = length - 1
    // Walks back over any trailing commas and dots, so "12,50.," gives "12,50" and a string made
    // only of separators gives an empty string.
    while (i >= 0 && (this[i] == ',' || this[i] == '.')) {
        i--
    }
    return substring(0, i + 1)
}

fun String.underline(): SpannableString {
    val string = SpannableString(this)
    string.setSpan(UnderlineSpan(), 0, string.length, 0)
    return string
}

fun String.withEuroSign(): String {
    return "$this €"
}

fun String.prependPrefix(prefix: String): String {
    return "$prefix$this"
}

fun String.toAppUrl(): String = "https://app.example/$this"

/**
 * This helper and the next one both return exactly what toAppUrl returns.
 */
fun String.toImageUrl(): String = toAppUrl()

fun String.toLydiaUrl(): String = toAppUrl()

fun String.yearsSince(): Int {
    val startDate = this.parseFlexibleDate()
    val currentDate = LocalDate.now()
    // Years.yearsBetween counts whole years only, so a partial year is dropped.
    val years = Years.yearsBetween(startDate, currentDate)
    return years.years
}

fun String.capitalize(): String {
    return if (this.isNotEmpty()) {
        val firstChar = this[0]
        val capitalized = if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
        capitalized + this.substring(1)
    } else {
        this
    }
}

fun String.containsDecimalSeparator(): Boolean {
    return contains(",") || contains(".")
}

fun String.truncate(maxSize: Int): String {
    return if (this.length > maxSize) {
        this.substring(0, maxSize)
    } else {
        this
    }
}

/**
 * Decodes the bytes with the platform default charset.
 */
fun ByteArray.bytesToString(): String = String(this)

fun String.normalizeForSearch(): String = this.lowercase(Locale.getDefault()).removeDiacritics()

// A leading 0 is dropped before the country prefix is added
fun String.applyCountryCode(prefixCountry: String?): String? {
    if (isEmpty()) return null
    return if (first() == '0') {
        prefixCountry + substring(1).removeSpaces()
    } else {
        prefixCountry + removeSpaces()
    }
}

fun String.commaToDot(): String = this.replace(",", ".")

fun String.dotToComma(): String = this.replace(".", ",")

// Text between pairs of '#' markers gets the highlighted style
fun String.buildStyledText(defaultColor: Int, bold: Boolean = true): AnnotatedString {
    val hashCount = this.count { it == '#' }
    // Styling applies only for a non-zero even count of markers. Otherwise the text is returned as
    // it is, '#' included. For "a#b#c" the split gives [a, b, c], and only b, at the odd index, is
    // styled.
    if (hashCount % 2 != 1 && hashCount != 0) {
        val parts = this.split("#")
        return buildAnnotatedString {
            parts.forEachIndexed { index, part ->
                if (index % 2 != 0) {
                    // defaultColor is read as a packed ARGB Int by Color(Int).
                    withStyle(
                        style = SpanStyle(
                            color = Color(defaultColor),
                            fontWeight = if (bold) FontWeight.Bold else FontWeight.Medium,
                            fontStyle = FontStyle.Normal,
                            fontFamily = ElectrumFonts.proximaNovaFamily
                        )
                    ) {
                        append(part)
                    }
                } else {
                    append(part)
                }
            }
        }
    } else {
        return buildAnnotatedString {
            append(this@buildStyledText)
        }
    }
}

fun String.extractValueFromLines(): String {
    // Needs at least three lines, or last() throws NoSuchElementException. The value is the last
    // line up to its first '$', trimmed, so "a\nb\n12.5 $" gives "12.5".
    return this.split("\n")
        .drop(2)
        .last()
        .split("$")
        .first()
        .trim()
}

fun String.extractFirstLineValue(): String {
    // Reads the last line, not the first, cut at its first '$' and trimmed.
    return this.split("\n")
        .last()
        .split("$")
        .first()
        .trim()
}

// Luhn checksum: every second digit from the right is doubled
fun String.isValidLuhn(): Boolean {
    var alternate = false
    // Digits are read from the right, and every second one is doubled with its two digits summed,
    // so 7 gives 14 and then 5. "18" passes because 8 plus the doubled 1 makes 10.
    return reversed()
        .map { it - '0' }
        .sumOf { digit ->
            val transformed = if (alternate) (digit * 2).let { it / 10 + it % 10 } else digit
            alternate = !alternate
            transformed
        }
        .let { it % 10 == 0 }
}

fun String.isWebUrl(): Boolean {
    return Patterns.WEB_URL.matcher(this).matches()
}

fun String.removeNonAlphanumeric(): String {
    return this.replace(Regex("[^A-Za-z0-9]"), "")
}

fun String.removeNonDigits(): String {
    return this.replace(Regex("\\D"), "")
}

fun String.levenshteinDistance(other: String): Int {
    if (this == other) return 0
    if (this.isEmpty()) return other.length
    if (other.isEmpty()) return this.length

    val lengthA = this.length + 1
    val lengthB = other.length + 1

    // Keeps only two rows of the edit-distance table, each the length of this string plus one, and
    // swaps them after each character of other. For example, "cat" against "cut" gives 1.
    var costsArray = Array(lengthA) { it }
    var newCostsArray = Array(lengthA) { 0 }

    for (i in 1 until lengthB) {
        newCostsArray[0] = i
        for (j in 1 until lengthA) {
            val costReplace = costsArray[j - 1] + if (this[j - 1] == other[i - 1]) 0 else 1
            val costInsert = costsArray[j] + 1
            val costDelete = newCostsArray[j - 1] + 1
            newCostsArray[j] = minOf(costInsert, costDelete, costReplace)
        }
        val swap = costsArray
        costsArray = newCostsArray
        newCostsArray = swap
    }
    return costsArray[lengthA - 1]
}

fun String.matchesPattern(patternString: String): Boolean {
    // The pattern is compiled on every call and must match the whole string.
    return Pattern.compile(patternString).matcher(this).matches()
}

fun String.removeDiacritics(): String {
    // NFD splits accented letters into a base letter plus combining marks, which the regex then
    // strips, so "é" becomes "e".
    return java.text.Normalizer.normalize(this, java.text.Normalizer.Form.NFD)
        .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
}

fun String.removeDigits(): String {
    return this.replace(Regex("\\d"), "")
}

fun String.removeEuroSign(): String {
    return this.replace(" €", "")
}

fun String.newlinesToSpaces(): String {
    return this.replace("\n", " ")
}
