/*
 * Declares a feature flag whose enabled value is fixed at false, with its key decoded at runtime
 * by NativeHelper.
 */
package com.jalbenex.feature.kycrejection

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object IdvHelpPhoneCallFlipping : FeatureFlipping {
    override val isEnabled: Boolean = false
    override val key: String = NativeHelper.decode(2833)
}
