/*
 * Checks PhoneNumberValidator's two rules by example: full international numbers and numeric
 * codes.
 */
package com.jalbenex.core.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules behind the launcher's phone entry (its validate button) and the numeric codes. */
class PhoneNumberValidatorTest {

    @Test
    fun aWellFormedNumberWithItsCountryPrefixIsValid() {
        // A plus sign, a country code and nine national digits pass.
        assertTrue(PhoneNumberValidator.isValidNumber("+33612345678"))
    }

    @Test
    fun emptyShortOrTrailingNonDigitNumbersAreNot() {
        assertFalse(PhoneNumberValidator.isValidNumber(""))
        // Too few digits after the country prefix fail.
        assertFalse(PhoneNumberValidator.isValidNumber("+336123"))
        // A letter after an otherwise valid number fails, so the check covers the whole string.
        assertFalse(PhoneNumberValidator.isValidNumber("+33612345678x"))
    }

    @Test
    fun aNumericCodeHasAtLeastFourDigitsAndNothingElse() {
        assertTrue(PhoneNumberValidator.isNumericCode("1234"))
        // Three digits are one short of the four needed.
        assertFalse(PhoneNumberValidator.isNumericCode("123"))
        // A letter among four characters fails.
        assertFalse(PhoneNumberValidator.isNumericCode("12a4"))
    }
}
