/*
 * Singleton paywall entry for creating an investment account, gated by InvestmentAccountFlipping
 * and given a fixed order. copy returns this same instance because the object holds no state.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.core.featureflipping.investment.InvestmentAccountFlipping
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object CreateInvestAccountPayWallViewItem : HomeAccountViewItem() {
    override val order: Float = 2.1474836E9f

    override val featureFlipping: FeatureFlipping = InvestmentAccountFlipping

    override fun copy(): CreateInvestAccountPayWallViewItem = this
}
