/*
 * Declares a feature flag whose key is decoded by NativeHelper once, when the object is first
 * initialized, and which is fixed on.
 */
package com.jalbenex.core.featureflipping.lydiacard

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object VirtualMastercardReplacementFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(23886)
    override val isEnabled: Boolean = true
}
