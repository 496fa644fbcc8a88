/*
 * Singleton feature flag reporting enabled through a getter over a private true constant; key
 * decoded once at initialization.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object FLOABank : FeatureFlipping {
    override val key: String = NativeHelper.decode(14772)
    private val enabled: Boolean = true

    override val isEnabled: Boolean
        get() = enabled
}
