/*
 * Flag object whose key is computed once from O.a(6491) at load time; isEnabled always returns the
 * private false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object TipsHelpFlipping : FeatureFlipping {
    override val key: String = O.a(6491)
    private val enabled: Boolean = false

    override val isEnabled: Boolean get() {
        return enabled
    }
}
