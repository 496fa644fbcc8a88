/*
 * Flag object whose key is fetched once from O.a(23415) on first load, and isEnabled always gives
 * the private false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object InAppHelpTabInboxFlipping : FeatureFlipping {
    override val key: String = O.a(23415)

    private val enabled: Boolean = false

    override val isEnabled: Boolean get() {
        return enabled
    }
}
