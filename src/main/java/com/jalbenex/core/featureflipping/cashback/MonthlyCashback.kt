/*
 * Always-disabled singleton feature flag whose key is decoded a single time at object
 * initialization.
 */
package com.jalbenex.core.featureflipping.cashback

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object MonthlyCashback : FeatureFlipping {
    override val key: String = NativeHelper.decode(17313)
    override val isEnabled: Boolean = false
}
