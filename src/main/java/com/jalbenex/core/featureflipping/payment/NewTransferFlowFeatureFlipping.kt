/*
 * Feature flag fixed off by a compile-time constant; its key is fetched once from NativeHelper
 * when the object loads.
 */
package com.jalbenex.core.featureflipping.payment

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object NewTransferFlowFeatureFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(24098)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
