/*
 * Flag object whose key is resolved once via O.a(3049) at load time; isEnabled always gives the
 * private true.
 */
package com.jalbenex.core.featureflipping.home

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object DiscoverTabFeatureFlipping : FeatureFlipping {
    override val key: String = O.a(3049)
    private val enabled: Boolean = true

    override val isEnabled: Boolean get() {
        return enabled
    }
}
