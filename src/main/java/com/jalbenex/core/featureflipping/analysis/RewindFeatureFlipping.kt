/*
 * Always-enabled singleton feature flag whose key comes from NativeHelper.decode once, at object
 * initialization.
 */
package com.jalbenex.core.featureflipping.analysis

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object RewindFeatureFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(1887)
    override val isEnabled: Boolean = true
}
