/*
 * Flag object whose key is read once from O.a(16426) on first load; isEnabled always reports the
 * private true.
 */
package com.jalbenex.core.featureflipping.donations

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object DonationsFlipping : FeatureFlipping {

    override val key: String = O.a(16426)
    private val enabled: Boolean = true

    override val isEnabled: Boolean get() {
        return enabled
    }
}
