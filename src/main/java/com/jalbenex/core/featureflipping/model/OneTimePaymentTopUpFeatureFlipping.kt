/*
 * Feature flag fixed off by a compile-time constant, keyed by a NativeHelper string read once at
 * object initialization.
 */
package com.jalbenex.core.featureflipping.model

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object OneTimePaymentTopUpFeatureFlipping : FeatureFlipping {
    override val key = NativeHelper.getString(21110)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
