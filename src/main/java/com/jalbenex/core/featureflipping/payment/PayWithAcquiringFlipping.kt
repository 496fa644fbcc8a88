/*
 * Feature flag that is always off, with its key read once from NativeHelper at singleton
 * initialization.
 */
package com.jalbenex.core.featureflipping.payment

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object PayWithAcquiringFlipping : FeatureFlipping {
    override val key = NativeHelper.getString(17721)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
