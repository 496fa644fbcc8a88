/*
 * Feature flag that is always off, keyed by a NativeHelper string resolved once when the singleton
 * is first initialized.
 */
package com.jalbenex.core.featureflipping.p2pdestination

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object P2PDestinationFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(10874)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
