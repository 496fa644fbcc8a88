/*
 * Declares a feature flag whose key is decoded by NativeHelper once, at object initialization, and
 * which is fixed on.
 */
package com.jalbenex.core.featureflipping.investment

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object InvestmentAccountFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(20243)
    override val isEnabled: Boolean = true
}
