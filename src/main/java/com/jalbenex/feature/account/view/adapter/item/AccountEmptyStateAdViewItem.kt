package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.feature.account.model.AccountEmptyStateType
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

data class AccountEmptyStateAdViewItem(
    val type: AccountEmptyStateType,
    val params: AccountEmptyStateType.AccountEmptyStateAdParams,
    override val order: Float
) : HomeAccountViewItem() {

    /**
     * A null adParams throws IllegalArgumentException at construction.
     */
    init {
        // Only empty state types that carry ad parameters may be shown as an ad item
        requireNotNull(type.adParams)
    }

    override val featureFlipping: FeatureFlipping?
        get() = type.featureFlipping

    /**
     * Shallow copy: type and params stay shared with the original.
     */
    override fun copy(): AccountEmptyStateAdViewItem = copy(type = type)
}
