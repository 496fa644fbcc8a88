/*
 * Declares a feature flag whose key is decoded by NativeHelper once, at object initialization, and
 * which is fixed on.
 */
package com.jalbenex.core.featureflipping.limit

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object DisplayCardTopUpOnLimitsFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(7300)
    override val isEnabled: Boolean = true
}
