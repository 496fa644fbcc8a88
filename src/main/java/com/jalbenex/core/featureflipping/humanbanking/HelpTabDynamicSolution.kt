/*
 * Flag object with a key read once from O.a(1296) when loaded; isEnabled always returns the
 * private false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HelpTabDynamicSolution : FeatureFlipping {
    override val key: String = O.a(1296)
    private val enabled: Boolean = false

    override val isEnabled: Boolean get() {
        return enabled
    }
}
