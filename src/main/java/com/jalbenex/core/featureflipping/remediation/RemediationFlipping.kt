/*
 * Feature flag fixed on by a compile-time constant, keyed by a NativeHelper string read once when
 * the object loads.
 */
package com.jalbenex.core.featureflipping.remediation

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object RemediationFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(20489)
    private const val enabled = true
    override val isEnabled: Boolean
        get() = enabled
}
