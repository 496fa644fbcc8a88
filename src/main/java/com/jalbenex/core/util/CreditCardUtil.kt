/*
 * Stateless helpers that recognise card brands from leading digits, check a five-character expiry
 * string, and insert separators into digit strings for display.
 */
package com.jalbenex.core.util

import com.jalbenex.core.extension.matchesPattern
import com.jalbenex.core.extension.nowInDefaultZone
import com.jalbenex.core.extension.parseMonthYearSlash
import com.jalbenex.core.extension.removeNonDigits
import java.util.Calendar
import org.joda.time.base.AbstractPartial

object CreditCardUtil {


    fun isMastercard(cardNumber: String): Boolean {
        if (cardNumber.isNotEmpty()) {
            val cleaned = cardNumber.removeNonDigits()

            // Non-digits are stripped first, so spaced input still matches; four digits are tested
            // against 2221–2720 and two digits against 51–55, e.g. "2300 1..." gives 2300 and
            // passes, "5412..." fails the first test but 54 passes the second.
            return (cleaned.length >= 4 && cleaned.take(4).toInt() in 2221..2720 ||
                    cleaned.length >= 2 && cleaned.take(2).toInt() in 51..55)
        }
        return false
    }

    /**
     * The pattern describes exactly sixteen digits starting with 8000, with no spaces or
     * separators.
     */
    fun isSpecialCard8000(cardNumber: String) = cardNumber.matchesPattern("^8000[0-9]{12}$")


    fun isVisa(cardNumber: String): Boolean {
        return cardNumber.isNotEmpty() && cardNumber.removeNonDigits().startsWith("4")
    }

    fun isValidExpireDate(expireDate: String, allowExpired: Boolean = false): Boolean {
        return try {
            // Only five characters are accepted, e.g. "07/27"; anything else fails before parsing.
            if (expireDate.length != 5)
                return false
            val expYear = expireDate.parseMonthYearSlash()
            // The day count is the length of the current calendar month, and the parsed date is
            // shifted forward by that many days minus one.
            val lastDayOfMonth = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
            val payDate: AbstractPartial = expYear.plusDays(lastDayOfMonth - 1)
            // allowExpired is checked only after parsing succeeds, so malformed dates still return
            // false.
            if (allowExpired)
                return true
            val maxDate = nowInDefaultZone().toLocalDate()
            payDate.isAfter(maxDate)
        } catch (e: Throwable) {
            false
        }
    }

    fun formatExpireDate(numbers: String): String {
        if (numbers.length <= 2) {
            return numbers
        }

        val builder = StringBuilder()
        var i = 0
        // Builds two-character groups joined by slashes: "0727" gives "07/27", "072" gives "07/2".
        while (i < numbers.length) {
            val nextStep = i + 2
            val nextLength = Math.min(nextStep, numbers.length)

            if (i != 0) {
                builder.append("/")
            }

            builder.append(numbers.substring(i, nextLength))
            i = nextStep
        }


        return builder.toString()
    }

    fun formatCardNumber(numbers: String): String {
        if (numbers.length <= 4) {
            return numbers
        }
        val builder = StringBuilder()
        var i = 0
        // Builds four-character groups joined by spaces: "1234567890" gives "1234 5678 90".
        while (i < numbers.length) {
            val nextStep = i + 4
            val nextLength = Math.min(nextStep, numbers.length)

            if (i != 0) {
                builder.append(" ")
            }

            builder.append(numbers.substring(i, nextLength))
            i = nextStep
        }


        return builder.toString()
    }

}
