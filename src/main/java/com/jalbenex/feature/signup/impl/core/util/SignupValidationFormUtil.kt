/*
 * Checks ages against an inclusive range: 17 and 100 fail, while 18 and 99 pass.
 */
package com.jalbenex.feature.signup.impl.core.util

class SignupValidationFormUtil {
    companion object {
        private const val MIN_AGE = 18
        private const val MAX_AGE = 99

        fun isValidAge(age: Int): Boolean = age in MIN_AGE..MAX_AGE
    }
}
