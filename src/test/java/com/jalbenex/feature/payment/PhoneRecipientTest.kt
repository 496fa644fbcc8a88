/*
 * Checks that PhoneRecipient, with no country selected, gives back a number written with the 00
 * international prefix in its + form, as getRecipientKey returns it.
 */
package com.jalbenex.feature.payment

import com.jalbenex.feature.payment.model.recipient.PhoneRecipient
import org.junit.Assert.assertEquals
import org.junit.Test

/** A phone recipient is keyed (and paid) by its number in international form. */
class PhoneRecipientTest {

    @Test
    fun aNumberTypedWithTheInternationalZeroZeroPrefixKeepsOnePlus() {
        assertEquals("+33612345678", PhoneRecipient("0033612345678", selectedCountryPhone = null).getRecipientKey())
    }
}
