/*
 * Enumerates the thirteen kinds of account section entries, one constant per kind, with DIVIDER
 * among them.
 */
package com.jalbenex.feature.account.view.v2.common.sections

enum class AccountSectionItemType {
    DIVIDER,
    IBAN,
    MONEY_POT,
    CARDS,
    MEMBERS,
    CONTRIBUTORS,
    STATEMENTS,
    BANKCREDENTIALS,
    MONEY_ALERT,
    DISPLAY,
    BUDGET,
    OBJECTIVE,
    BONUS_PRIME
}
