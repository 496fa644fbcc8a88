/*
 * Movement categories with string values; HistoryMovementTypeFilter's exclusion mode sends the
 * complement of a selection taken from these entries.
 */
package com.jalbenex.feature.history.model.filters

enum class HistoryMovementType(val value: String) {
    CARD_TOP_UP(value = "card_top_up"),
    FEE(value = "fee"),
    ATM(value = "atm"),
    MANDATE(value = "debit"),
    DONATION(value = "donation"),
    GIFT_CARD(value = "gift_card"),
    INVESTMENT(value = "investment"),
    LYDIA_LOAN(value = "lydia_loan"),
    LYDIA_WITH_CONTACTS(value = "lydia_with_contacts"),
    PAYMENT(value = "payment"),
    USER_GAIN(value = "user_gain"),
    BANK_TRANSFER(value = "bank_transfer"),
    SAVINGS(value = "savings"),
    /**
     * Adding an entry here also widens every exclusion-mode complement.
     */
    BONUS(value = "bonus"),
}
