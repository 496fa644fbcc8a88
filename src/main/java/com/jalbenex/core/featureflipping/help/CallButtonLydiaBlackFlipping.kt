/*
 * Flag object with its key taken once from O.a(6335) when loaded, and isEnabled always returning
 * the private false.
 */
package com.jalbenex.core.featureflipping.help

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object CallButtonLydiaBlackFlipping : FeatureFlipping {
    override val key: String = O.a(6335)
    private val enabled: Boolean = false

    override val isEnabled: Boolean get() {
        return enabled
    }
}
