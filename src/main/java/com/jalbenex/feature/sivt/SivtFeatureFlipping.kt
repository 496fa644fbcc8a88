/*
 * Feature flag for SIVT whose isEnabled always returns the private enabled value, fixed at false.
 */
package com.jalbenex.feature.sivt

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object SivtFeatureFlipping : FeatureFlipping {
    override val key = O.a(22040)

    private val enabled = false

    override val isEnabled get() = enabled
}
