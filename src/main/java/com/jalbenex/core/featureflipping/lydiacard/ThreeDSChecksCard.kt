/*
 * Declares a feature flag whose key is decoded by NativeHelper once, at object initialization, and
 * which is fixed on.
 */
package com.jalbenex.core.featureflipping.lydiacard

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object ThreeDSChecksCard : FeatureFlipping {
    override val key: String = NativeHelper.decode(24689)
    override val isEnabled: Boolean = true
}
