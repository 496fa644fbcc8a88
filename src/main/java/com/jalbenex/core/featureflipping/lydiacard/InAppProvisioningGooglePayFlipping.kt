/*
 * Declares a feature flag whose key is decoded by NativeHelper once, when the object is first
 * initialized, and which is fixed on.
 */
package com.jalbenex.core.featureflipping.lydiacard

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object InAppProvisioningGooglePayFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(15646)
    override val isEnabled: Boolean = true
}
