/*
 * Feature flag that always reports disabled, keyed by a NativeHelper string that is read once at
 * object initialization.
 */
package com.jalbenex.core.featureflipping.payment

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object LydiaToIbanV2WithoutDedicatedIbanFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(23052)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
