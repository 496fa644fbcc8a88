/*
 * A closed set of singleton campaigns. Each one bundles optional title and subtitle text, optional
 * background and corner drawables, and the feature-flipping object tied to it.
 */
package com.jalbenex.feature.account.model

import androidx.annotation.DrawableRes
import com.jalbenex.core.R
import com.jalbenex.core.featureflipping.currentaccount.CurrentAccountCampaignFlipping
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

sealed class AccountCampaignType(
    val title: StringOrRes?,
    val subTitle: StringOrRes?,
    @DrawableRes val background: Int?,
    @DrawableRes val cornerPicture: Int?,
    val featureFlipping: FeatureFlipping
) {
    /**
     * This empty companion gives a receiver for extension functions declared on
     * AccountCampaignType.Companion.
     */
    companion object

    /**
     * This is the only campaign defined here. Its texts wrap string resources through
     * styledOrPlain, and its drawables come from the monolith R class rather than the core R.
     */
    object CurrentAccountCampaign : AccountCampaignType(
        title = styledOrPlain(R.string.home_current_account_campaign_title),
        subTitle = styledOrPlain(R.string.home_current_account_campaign_sub_title),
        background = com.jalbenex.monolith.R.drawable.background_current_account_campaign,
        cornerPicture = com.jalbenex.monolith.R.drawable.current_account_campaign_icon,
        featureFlipping = CurrentAccountCampaignFlipping,
    )
}
