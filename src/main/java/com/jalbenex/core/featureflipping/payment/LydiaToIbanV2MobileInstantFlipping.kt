/*
 * Feature flag fixed off by a compile-time constant, with its key fetched once from NativeHelper
 * at object initialization.
 */
package com.jalbenex.core.featureflipping.payment

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object LydiaToIbanV2MobileInstantFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(11978)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
