/*
 * Sealed base for list entries that stand for a real account. It carries display texts, active and
 * selection state, a timestamp and contributors. Its feature flag is read from the account.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

sealed class AccountViewItem : HomeAccountViewItem() {
    abstract val account: AccountV2
    abstract val title: String
    abstract val description: String?
    abstract val subtitle: String?
    abstract var isActive: Boolean
    abstract val timestamp: Long
    abstract val contributors: List<Contributor>

    override val featureFlipping: FeatureFlipping?
        get() = account.featureFlipping

    abstract fun setSelected(selected: Boolean)
    /**
     * True only for a DefaultAccountViewItem holding an InvestAccount; it is false for every other
     * subclass.
     */
    val isInvestAccount: Boolean
        get() = this@AccountViewItem is DefaultAccountViewItem && this.account is InvestAccount
}
