/*
 * Declares a feature flag whose key is decoded by NativeHelper once, at object initialization, and
 * which is fixed on.
 */
package com.jalbenex.core.featureflipping.lydiaoffer

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object SumeriaPlusFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(23220)
    override val isEnabled: Boolean = true
}
