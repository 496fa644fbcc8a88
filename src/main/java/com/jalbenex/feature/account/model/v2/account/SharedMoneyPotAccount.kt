/*
 * A money-pot account with currency, goal amount and completion state. Its moneyPotWebInfo is
 * redeclared non-null, so every such pot must supply web info.
 */
package com.jalbenex.feature.account.model.v2.account

import com.jalbenex.feature.account.model.MoneyPotWebInfo

abstract class SharedMoneyPotAccount : ActiveAccount() {
    abstract override val id: Long
    abstract override val name: String
    abstract override val label: String
    abstract override val imageUrl: String?
    abstract override val balance: Float
    abstract val currency: String
    abstract val goalAmount: Float
    abstract val isCompleted: Boolean
    abstract override val moneyPotWebInfo: MoneyPotWebInfo
}
