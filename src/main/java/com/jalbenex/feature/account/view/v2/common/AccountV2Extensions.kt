/*
 * Derives cash-in and cash-out flags for an account from two separate pairs: whether it is
 * editable and has an active contributor, and which deposit options its kind allows. The returned
 * parameters combine the two pairs.
 */
package com.jalbenex.feature.account.view.v2.common

import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.creditline.model.CreditLineAccount

/**
 * Returns the [CashinCashoutParams] for the account
 */
fun AccountV2.cashinCashoutParams(isCreditLinePaymentSourceEnabled: Boolean): CashinCashoutParams {
    // Accounts of other types count as editable but with no contributor, so cash-out stays
    // disabled for them.
    val editableAndHasContributor = when (this) {
        is LydiaAccount -> {
            // Inactive accounts and archived sub-accounts get (false, false), which disables both
            // cash-in and cash-out.
            if (!this.isActive || (this is SubAccount && this.isArchived)) {
                Pair(false, false)
            } else {
                val editable = this.isEditable
                // For credit-line accounts, a contributor counts only when the payment-source flag
                // is on. For example, an active contributor with the flag false gives false, so
                // cash-out is disabled.
                val hasContributor = if (this is CreditLineAccount) {
                     this.hasActiveContributor() && isCreditLinePaymentSourceEnabled
                } else this.hasActiveContributor()
                Pair(editable, hasContributor)
            }
        }
        else -> Pair(true, false)
    }

    // The first value controls whether both buttons are visible, and the second whether cash-in
    // may be enabled. For example, a shared money pot gets (false, false), which hides both
    // buttons.
    val isAutoDeposit = when (this) {
        is SharedInAppMoneyPotAccount -> Pair(false, false)
        is BankAccount -> if (this.isBiProvider) {
            // When isBiProvider is true, the buttons are shown but cash-in is never enabled.
            Pair(true, false)
        } else {
            Pair(true, true)
        }
        else -> Pair(true, true)
    }
    
    // Cash-in is shown where deposits apply and enabled where they are supported on an editable
    // account; cash-out needs an editable account with an active contributor.
    return CashinCashoutParams(
        canCashin = editableAndHasContributor.first && isAutoDeposit.second,
        cashinVisible = isAutoDeposit.first,
        canCashout = editableAndHasContributor.first && editableAndHasContributor.second,
        cashoutVisible = isAutoDeposit.first,
    )
}
