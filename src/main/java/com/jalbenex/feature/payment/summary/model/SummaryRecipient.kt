/*
 * Models the closed set of recipient kinds a payment summary can show: none, a charity, a phone
 * number, an account, an email, an IBAN (bare or wrapped as a beneficiary) or a contact. Because
 * the class is sealed, a `when` over it can be exhaustive. Each data case holds one mutable value
 * and overrides toString to print that value followed by a closing parenthesis.
 */
package com.jalbenex.feature.payment.summary.model

import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.charity.api.domain.model.Charity
import app.strings.O

sealed class SummaryRecipient {

    /**
     * Stateless singleton for the case with no recipient, so it is compared by identity.
     */
    object SummaryEmptyRecipient : SummaryRecipient()

    data class SummaryCharityRecipient(
        var charity: Charity
    ) : SummaryRecipient() {
        override fun toString(): String = O.a(17801) + charity + ")"
    }

    data class SummaryPhoneRecipient(
        var phone: String
    ) : SummaryRecipient() {
        override fun toString(): String = O.a(19304) + phone + ")"
    }

    data class SummaryAccountRecipient(
        var account: ActiveAccount
    ) : SummaryRecipient() {
        override fun toString(): String = O.a(24924) + account + ")"
    }

    data class SummaryEmailRecipient(
        var email: String
    ) : SummaryRecipient() {
        override fun toString(): String = O.a(14299) + email + ")"
    }

    /**
     * This is not a data class itself; it groups both IBAN forms so callers can match them
     * together, and Beneficiary's toString embeds the Iban's own toString.
     */
    abstract class SummaryIbanRecipient : SummaryRecipient() {

        data class Iban(
            var value: String
        ) : SummaryIbanRecipient() {
            override fun toString(): String = O.a(21644) + value + ")"
        }

        data class Beneficiary(
            var iban: Iban
        ) : SummaryIbanRecipient() {
            override fun toString(): String = O.a(6975) + iban + ")"
        }

    }

    data class SummaryContactRecipient(
        var contact: SummaryContact
    ) : SummaryRecipient() {
        override fun toString(): String = O.a(14697) + contact + ")"
    }
}
