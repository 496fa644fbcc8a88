package com.jalbenex.core.util

import android.util.Patterns
import app.strings.O
import kotlin.text.Regex

class ValidationUtil {

    companion object {
        // Name validation
        private val pattern: Regex = Regex(O.a(936))

        @JvmStatic
        fun isValidEmail(email: String): Boolean {
            // Empty input returns false without running the pattern.
            if (email.isNotEmpty()) {
                return Patterns.EMAIL_ADDRESS.matcher(email).matches()
            }

            return false
        }

        @JvmStatic
        fun isValidName(name: String): Boolean {
            // The whole name must match, not just a substring.
            return pattern.matches(name)
        }

        /**
         * True when [value] (spaces ignored, any case) is a well-formed IBAN: two letters, two
         * check digits, up to 30 letters or digits, and the ISO 13616 check (mod 97 == 1).
         */
        @JvmStatic
        fun isValid(value: String): Boolean {
            val iban = value.replace(" ", "").uppercase()
            if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}").matches(iban)) return false
            val rearranged = iban.substring(4) + iban.substring(0, 4)
            var remainder = 0
            for (char in rearranged) {
                val digits = if (char.isDigit()) char.toString() else (char - 'A' + 10).toString()
                for (digit in digits) remainder = (remainder * 10 + (digit - '0')) % 97
            }
            return remainder == 1
        }
    }
}
