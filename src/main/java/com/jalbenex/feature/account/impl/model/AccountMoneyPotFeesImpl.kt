/*
 * Domain model recording whether fees were accepted for one money pot and account pair, built from
 * its database entity.
 */
package com.jalbenex.feature.account.impl.model

import com.jalbenex.database.features.account.entity.AccountMoneyPotFeesDO
import com.jalbenex.feature.account.view.v2.moneypot.model.AccountMoneyPotFees

data class AccountMoneyPotFeesImpl(
    val moneyPotId: Long,
    val accountId: Long,
    override val feesAccepted: Boolean
) : AccountMoneyPotFees() {

    companion object {

        /**
         * Copies the three entity fields one to one with no checks, so the result mirrors the
         * stored row.
         */
        fun fromEntity(
            entity: AccountMoneyPotFeesDO
        ): AccountMoneyPotFeesImpl = with(entity) {
            AccountMoneyPotFeesImpl(
                moneyPotId = moneyPotId,
                accountId = accountId,
                feesAccepted = feesAccepted
            )
        }

    }

}
