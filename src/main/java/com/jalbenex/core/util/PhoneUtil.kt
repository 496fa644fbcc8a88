/*
 * Helpers for French-style phone numbers: prefix checks, conversion to international form,
 * matching against a fixed set of calling codes, and rewriting +33 or 0-prefixed numbers to
 * ten-digit national form.
 */
package com.jalbenex.core.util

import com.jalbenex.core.extension.removeSpaces
import java.util.regex.Pattern

object PhoneUtil {
    @JvmStatic
    fun hasValidPhonePrefix(phone: String): Boolean {
        // International forms, or the French mobile prefixes 06 and 07.
        if (phone.startsWith("+") || phone.startsWith("00")) return true

        if (phone.startsWith("06") || phone.startsWith("07")) return true

        return false
    }

    fun normalizePhoneNumber(phoneNumber: String, countryPrefix: String?): String {
        var phoneNumberCopy = phoneNumber
        // Without a country prefix, +33 is used.
        val phone = countryPrefix ?: "+33"

        if (!phoneNumber.startsWith("+")) {
            if (phoneNumber.startsWith("00")) {
                phoneNumberCopy = phoneNumberCopy.replaceFirst("00", "+")
            }

            // A leading 0 is swapped for the prefix, e.g. "0612345678" with a null prefix gives
            // "+33612345678"; a bare "612345678" gets the prefix prepended.
            phoneNumberCopy = if (phoneNumberCopy.startsWith("0")) {
                phone + phoneNumberCopy.replaceFirst("0", "")
            } else {
                if (phoneNumberCopy.startsWith("+")) phoneNumberCopy else phone + phoneNumberCopy
            }
        }

        var result = phoneNumberCopy

        val regex = "+33"
        // Input already in "+3306..." form skips the block above, so "+330612345678" becomes
        // "+33612345678" here.
        if (result.startsWith(regex + "06") || result.startsWith(regex + "07")) {
            result = result.replace(regex + "06", "+336").replace(
                regex + "07",
                "+337"
            )
        }
        return result.removeSpaces()

    }

    fun isOverseasNumber(phoneNumber: String?): Boolean {
        if (phoneNumber == null)
            return false
        // Plus sign, one listed calling code, then at least one word character; null gives false.
        val regex = "(\\+(33|590|594|596|262|689|377))\\w+"
        val pattern: Pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(phoneNumber)
        return matcher.matches()
    }

    fun formatFrenchPhoneNumber(phoneNumber: String): String {
        var result = phoneNumber
        // E.g. "+33 6 12 34 56 78" yields groups 6, 12, 34, 56, 78 and returns "0612345678"; input
        // that does not match is returned unchanged.
        val regex = "^(?:(?:\\+33)|(?:0))[^0-9]?([1-9])[^0-9]?([0-9]{2})[^0-9]?([0-9]{2})[^0-9]?([0-9]{2})[^0-9]?([0-9]{2})?$"
        val pattern: Pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(phoneNumber)
        if(matcher.find()) {
            val groups = arrayOf(matcher.group(1).toString(),
                matcher.group(2).toString(),
                matcher.group(3).toString(),
                matcher.group(4).toString(),
                matcher.group(5) ?: "",
                )
            result = String.format("0%s%s%s%s%s", groups[0],
                groups[1],
                groups[2],
                groups[3],
                groups[4])
        }
        return result
    }
}
