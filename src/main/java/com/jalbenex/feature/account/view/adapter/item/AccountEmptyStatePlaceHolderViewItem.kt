/*
 * Models a list entry that shows a placeholder for an account empty state, built from the state
 * type, its params and an order. Creating one fails with IllegalArgumentException when the type
 * has no placeholder params.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.core.featureflipping.credit.CreditLineFlipping
import com.jalbenex.feature.account.model.AccountEmptyStateType
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

data class AccountEmptyStatePlaceHolderViewItem(
    val type: AccountEmptyStateType,
    val params: AccountEmptyStateType.AccountEmptyStatePlaceHolderParams,
    override val order: Float
) : HomeAccountViewItem() {
    init {
        // Only empty-state types that carry placeholder params may be shown here
        requireNotNull(type.placeHolderParams)
    }

    /**
     * The five credit-line states map to CreditLineFlipping, and every other type returns null.
     */
    override val featureFlipping: FeatureFlipping?
        get() = when (type) {
            AccountEmptyStateType.CREDIT_LINE_ACCOUNT,
            AccountEmptyStateType.CREDIT_LINE_ACCOUNT_STARTED,
            AccountEmptyStateType.CREDIT_LINE_ACCOUNT_CLOSED,
            AccountEmptyStateType.CREDIT_LINE_ACCOUNT_PROCESSING,
            AccountEmptyStateType.CREDIT_LINE_ACCOUNT_SUSPENDED,
            -> CreditLineFlipping

            else -> null
        }

    /**
     * This is a plain data-class copy, which goes through the constructor, so the init check runs
     * again.
     */
    override fun copy(): AccountEmptyStatePlaceHolderViewItem = copy(type = type)
}
