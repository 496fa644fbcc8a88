/*
 * Checks ValidationUtil.isValid on IBANs written with and without spaces and in either case, and
 * on a phone number.
 */
package com.jalbenex.core.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The recipient search offers typed text as an IBAN recipient only when it passes this rule. */
class ValidationUtilTest {

    @Test
    fun anIbanIsValidOnlyWithItsCheckDigits() {
        assertTrue(ValidationUtil.isValid("FR76 3000 6000 0112 3456 7890 189"))
        // Lower case with no spaces is accepted too.
        assertTrue(ValidationUtil.isValid("gb82west12345698765432"))
        // The same IBAN with its last digit changed fails, so the check digits are verified and
        // not just the shape.
        assertFalse(ValidationUtil.isValid("FR76 3000 6000 0112 3456 7890 188"))
        assertFalse(ValidationUtil.isValid("0612345678"))
    }
}
