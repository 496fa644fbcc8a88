/*
 * A home account list entry that pairs an ad kind with its empty-state ad parameters, and whose
 * order defaults to Float.MAX_VALUE.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.feature.account.view.model.SubAccountCategoryAd
import com.jalbenex.feature.account.view.model.SubAccountCategoryAd.AccountEmptyStateAdParams

data class SubAccountCategoryAdViewItem(
    val type: SubAccountCategoryAd,
    val adParams: AccountEmptyStateAdParams,
    override val order: Float = Float.MAX_VALUE,
) : HomeAccountViewItem() {

    /**
     * Returns an equal but separate instance through the generated data-class copy.
     */
    override fun copy(): SubAccountCategoryAdViewItem = copy(type = type)
}
