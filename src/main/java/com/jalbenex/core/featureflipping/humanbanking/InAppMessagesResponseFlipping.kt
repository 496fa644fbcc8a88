/*
 * Flag object whose key is taken once from O.a(891) when loaded; isEnabled always returns the
 * fixed private false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object InAppMessagesResponseFlipping : FeatureFlipping {
    override val key: String = O.a(891)
    private val enabled: Boolean = false

    override val isEnabled: Boolean get() {
        return enabled
    }
}
