/*
 * Declares a feature flag whose key is decoded by NativeHelper once, at object initialization, and
 * which is fixed off.
 */
package com.jalbenex.core.featureflipping.lydiaoffer

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object SumeriaBlackFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(21730)
    override val isEnabled: Boolean = false
}
