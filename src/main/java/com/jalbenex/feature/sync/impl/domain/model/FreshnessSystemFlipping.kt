/*
 * Feature toggle for the freshness system, switched off by a constant.
 */
package com.jalbenex.feature.sync.impl.domain.model

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object FreshnessSystemFlipping : FeatureFlipping {

    const val enabled = false

    override val key: String = O.a(10001)

    /**
     * Copied from the compile-time constant above, so it cannot change at runtime.
     */
    override val isEnabled = enabled
}
