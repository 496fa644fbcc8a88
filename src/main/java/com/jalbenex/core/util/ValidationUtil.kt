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
    }
}
