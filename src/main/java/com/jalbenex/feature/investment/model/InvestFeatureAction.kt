/*
 * Singleton investment actions that can be used wherever an AdFeatureAction is accepted.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.account.model.features.AdFeatureAction

/**
 * Because the class is sealed, a when over these five cases can be exhaustive without an else
 * branch.
 */
sealed class InvestFeatureAction : AdFeatureAction {

    data object InvestLearnAction : InvestFeatureAction()

    data object InvestTopUpAction : InvestFeatureAction()

    data object InvestVideoAction : InvestFeatureAction()

    data object InvestLBlackAction : InvestFeatureAction()

    data object InvestGiftAction : InvestFeatureAction()
}
