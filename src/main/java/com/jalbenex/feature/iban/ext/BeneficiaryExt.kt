/*
 * Converts a beneficiary IBAN into a payment IbanRecipient that uses the beneficiary's label.
 */
package com.jalbenex.feature.iban.ext

import com.jalbenex.core.models.iban.BeneficiaryIban
import com.jalbenex.feature.payment.model.recipient.IbanRecipient

fun BeneficiaryIban.toIbanRecipient(picture: String? = null): IbanRecipient {
    // When no picture is given, the two-argument constructor is used, so that constructor's own
    // default for the picture applies.
    return if (picture !== null) {
        IbanRecipient(this, label, picture)
    } else {
        IbanRecipient(this, label)
    }
}
