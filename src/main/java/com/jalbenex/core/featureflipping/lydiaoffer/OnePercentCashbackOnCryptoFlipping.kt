/*
 * Unlike the other flags here, key is a getter, so NativeHelper.decode runs on every read rather
 * than once; the flag is fixed off.
 */
package com.jalbenex.core.featureflipping.lydiaoffer

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object OnePercentCashbackOnCryptoFlipping : FeatureFlipping {
    override val key: String
        get() = NativeHelper.decode(23290)
    override val isEnabled: Boolean
        get() = false
}
