/*
 * Holds one account row whose order defaults to 0.5 and whose only mutable property is isActive,
 * set through setSelected. copy() returns a new instance with equal values that shares the same
 * account and contributors objects.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.view.model.AccountListCategory

data class PendingAccountViewItem(
    override val timestamp: Long,
    override val title: String,
    override val description: String?,
    override val subtitle: String?,
    override val account: AccountV2,
    override val order: Float = 0.5F,
    override var isActive: Boolean = false,
    override val contributors: List<Contributor>,
    val accountListCategory: AccountListCategory
) : AccountViewItem() {

    // The named argument selects the generated data class copy, keeping every current value
    override fun copy(): PendingAccountViewItem {
        return copy(timestamp = timestamp)
    }

    override fun setSelected(selected: Boolean) {
        // Since isActive is a constructor property, changing it alters equals and hashCode.
        isActive = selected
    }
}
