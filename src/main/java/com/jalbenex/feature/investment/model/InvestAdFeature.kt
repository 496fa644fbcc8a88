/*
 * Defines the fixed set of investment ad cards. Each card pairs a title with an optional
 * description, an optional QA tag id, an action, an optional illustration and a background
 * drawable. The class is sealed and every card is a data object, so code receiving an AdFeature
 * can branch exhaustively on InvestAdFeature and compare cards by equality.
 */
package com.jalbenex.feature.investment.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.jalbenex.feature.account.model.features.AdFeature
import com.jalbenex.feature.investment.impl.R

/**
 * titleId, action and backgroundId are open, so a subclass may override them. The cards below set
 * them only through the constructor.
 */
sealed class InvestAdFeature(
    @StringRes open val titleId: Int,
    @StringRes val descriptionId: Int? = null,
    @IdRes val tagId: Int? = null,
    open val action: InvestFeatureAction,
    @DrawableRes val illustrationId: Int?,
    @DrawableRes open val backgroundId: Int,
) : AdFeature {

    data object InvestLearnCard : InvestAdFeature(
        titleId = R.string.invest_discovery_main_feature_learn_trading_title,
        descriptionId = R.string.invest_discovery_main_feature_learn_trading_desc,
        action = InvestFeatureAction.InvestLearnAction,
        illustrationId = R.drawable.ic_investment_learnings_card,
        backgroundId = com.jalbenex.monolith.R.drawable.background_account_features_blue_80,
    )

    data object InvestLBlackCard : InvestAdFeature(
        titleId = R.string.invest_discovery_main_feature_lblack_title,
        descriptionId = R.string.invest_discovery_main_feature_lblack_desc,
        action = InvestFeatureAction.InvestLBlackAction,
        illustrationId = R.drawable.ic_investment_l_black_card,
        backgroundId = com.jalbenex.monolith.R.drawable.background_account_features_grey_90,
    )

    /**
     * This is the only card that sets a tag id. Its background comes from this module's resources
     * rather than the shared monolith ones.
     */
    data object InvestDiscoverVideoCard : InvestAdFeature(
        tagId = R.id.qa_discover_trading,
        titleId = R.string.invest_discover_feature_title,
        descriptionId = R.string.invest_discover_feature_description,
        action = InvestFeatureAction.InvestVideoAction,
        illustrationId = null,
        backgroundId = R.drawable.background_banner_video_invest,
    )

    /**
     * Like the video card, this card passes a null illustration, while its background comes from
     * the monolith resources.
     */
    data object InvestTopUpFeature : InvestAdFeature(
        titleId = R.string.invest_discovery_main_feature_top_up_title,
        descriptionId = R.string.invest_discovery_main_feature_top_up_desc,
        action = InvestFeatureAction.InvestTopUpAction,
        illustrationId = null,
        backgroundId = com.jalbenex.monolith.R.drawable.background_account_features_blue_90,
    )
}
