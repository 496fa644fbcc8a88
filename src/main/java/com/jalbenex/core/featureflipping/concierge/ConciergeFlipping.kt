/*
 * Singleton feature flag that always reports enabled by returning a private constant; its key is
 * decoded at initialization.
 */
package com.jalbenex.core.featureflipping.concierge

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object ConciergeFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(584)
    private val enabled: Boolean = true

    override val isEnabled: Boolean
        get() = enabled
}
