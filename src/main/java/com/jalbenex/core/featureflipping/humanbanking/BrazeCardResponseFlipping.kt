/*
 * Flag object whose key is taken once from O.a(14489) at load; isEnabled always reports the
 * private false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object BrazeCardResponseFlipping : FeatureFlipping {
    override val key: String = O.a(14489)
    private val enabled: Boolean = false

    override val isEnabled: Boolean get() {
        return enabled
    }
}
