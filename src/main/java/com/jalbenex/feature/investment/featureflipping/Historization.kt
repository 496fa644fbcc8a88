/*
 * Declares a feature-flipping flag whose isEnabled is fixed to false.
 */
package com.jalbenex.feature.investment.featureflipping

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object Historization : FeatureFlipping {
    override val key: String = O.a(7256)
    override val isEnabled = false
}
