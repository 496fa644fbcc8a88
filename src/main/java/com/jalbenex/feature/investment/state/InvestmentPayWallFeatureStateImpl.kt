/*
 * Immutable snapshot that pairs the invest account, held in a Guava Optional that is absent when
 * there is none, with the paywall access flag.
 */
package com.jalbenex.feature.investment.state

import com.google.common.base.Optional
import com.jalbenex.feature.investment.InvestAccount
import com.jalbenex.feature.investment.InvestmentPayWallFeatureState

data class InvestmentPayWallFeatureStateImpl(
    val account: Optional<InvestAccount>,
    val hasAccessToPayWallFeature: Boolean
) : InvestmentPayWallFeatureState
