package com.jalbenex.core.util

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import app.strings.O
import java.util.regex.Pattern

object PhoneNumberValidator {
    /**
     * Returns true if and only if the specified string is a parse-able number with valid
     * @phoneNumber the phone number to be verified
     * @defaultRegion the default region to use if phoneNumber is not prefixed
     */
    fun isValidNumber(phoneNumber: String, defaultRegion: String = O.a(19763)): Boolean {
        val util = PhoneNumberUtil.getInstance()
        // The parser drops trailing non-digits, so the raw string must also end with a digit. For
        // example, "0612345678x" is rejected. Empty input throws in parse and returns false.
        try {
            val number = util.parse(phoneNumber, defaultRegion)
            if (PhoneNumberUtil.getInstance().isValidNumber(number)) {
                if (Character.isDigit(phoneNumber.last())) {
                    return true
                }
            }
        } catch (e: NumberParseException) {
            return false
        }

        return false
    }

    fun isNumericCode(s: String): Boolean {
        // Only digits, at least 4 of them. "123" fails, "1234" passes, and "" fails the pattern.
        return Pattern.compile("[0-9]+").matcher(s).matches() && s.length >= 4
    }

    fun isNumericOfMinLength(s: String, length: Int): Boolean {
        return Pattern.compile("[0-9]+").matcher(s).matches() && s.length >= length
    }
}
