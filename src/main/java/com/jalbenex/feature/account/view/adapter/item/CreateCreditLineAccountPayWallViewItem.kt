/*
 * Singleton paywall entry for creating a credit-line account, gated by CreditLineFlipping and
 * given a fixed order. copy returns this same instance because the object holds no state.
 */
package com.jalbenex.feature.account.view.adapter.item

import com.jalbenex.core.featureflipping.credit.CreditLineFlipping
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object CreateCreditLineAccountPayWallViewItem : HomeAccountViewItem() {
    override val order: Float = 2.1474836E9f
    override val featureFlipping: FeatureFlipping = CreditLineFlipping

    override fun copy(): CreateCreditLineAccountPayWallViewItem = this
}
