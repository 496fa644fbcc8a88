/*
 * List entry for a campaign. It declares a non-null feature flag, which is always the flag of its
 * campaign type.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.feature.account.model.AccountCampaignType
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

data class CampaignViewItem(
    val type: AccountCampaignType,
    override val order: Float
) : HomeAccountViewItem() {
    override val featureFlipping: FeatureFlipping
        get() = type.featureFlipping

    override fun copy(): CampaignViewItem = copy(type = type)
}
