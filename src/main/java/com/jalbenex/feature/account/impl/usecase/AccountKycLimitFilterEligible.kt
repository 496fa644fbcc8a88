/*
 * Selects the accounts that are due a KYC limit warning: money pot sub-accounts with a balance
 * above zero, owned by the user and not yet warned. All other account types are dropped.
 */
package com.jalbenex.feature.account.impl.usecase

import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2

fun List<AccountV2>.filterEligible(): List<AccountV2> =
    filterIsInstance<SubAccount>()
        .filter { account ->
            account.resolveAccountType().isMoneyPot()
                && account.balance > 0f
                && account.isOwnedByUser()
                && !account.properties.isKycLimitWarned
        }
