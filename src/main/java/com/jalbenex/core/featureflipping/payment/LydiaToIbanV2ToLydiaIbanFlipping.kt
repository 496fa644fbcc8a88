/*
 * Feature flag that always reports disabled; its key comes from NativeHelper and is read once when
 * the object loads.
 */
package com.jalbenex.core.featureflipping.payment

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object LydiaToIbanV2ToLydiaIbanFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(15937)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
