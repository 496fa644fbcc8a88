package com.jalbenex.feature.country.model

fun List<CountryPhone>.findByIso(locale: String): CountryPhone? = this.firstOrNull { it.iso == locale }

/**
 * Takes the prefix without "+", so "33" matches "+33".
 */
fun List<CountryPhone>.findByPrefix(prefix: String): CountryPhone? = this.firstOrNull { it.prefix == "+" + prefix }

// Strips the matched country prefix, drops a leading zero and groups the remaining digits in pairs.
fun List<CountryPhone>.formatPhoneNumber(fullPhoneNumber: String, withPrefix: Boolean): String {
    var phoneNumber = fullPhoneNumber
    // First country whose prefix occurs anywhere in the number, so list order decides overlaps.
    val foundCountry = this.firstOrNull { phoneNumber.contains(it.prefix) }

    foundCountry?.let {
        phoneNumber = phoneNumber.replace(phoneNumber.substring(0, it.prefix.length), "")
    }

    val prefix = if (withPrefix) "${foundCountry?.prefix} ".takeIf { foundCountry != null } ?: "" else ""

    // An empty number gives the prefix alone. Example: "+33612345678" with prefix gives "+33 6 12 34 56 78".
    if (phoneNumber.isEmpty()) return prefix.trim()
    return if (phoneNumber.first() == '0') {
        "$prefix${phoneNumber.substring(1, 2)} ${phoneNumber.removeRange(0, 2).trim().chunked(2).joinToString(" ")}"
    } else {
        "$prefix${phoneNumber.substring(0, 1)} ${phoneNumber.removeRange(0, 1).trim().chunked(2).joinToString(" ")}"
    }
}

/**
 * The number in its country's format when one of the countries' prefixes occurs in it, else the
 * number as given (its global form).
 */
fun List<CountryPhone>.toCountryFormatOrGlobal(fullPhoneNumber: String, withPrefix: Boolean): String =
    if (fullPhoneNumber.isNotEmpty() && any { fullPhoneNumber.contains(it.prefix) }) {
        formatPhoneNumber(fullPhoneNumber, withPrefix)
    } else {
        fullPhoneNumber
    }
