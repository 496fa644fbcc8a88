/*
 * Always-disabled singleton feature flag whose key getter calls NativeHelper.decode again on every
 * access instead of caching it.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object LoansBlackCashback : FeatureFlipping {
    override val key: String
        get() = NativeHelper.decode(23945)

    override val isEnabled: Boolean = false
}
