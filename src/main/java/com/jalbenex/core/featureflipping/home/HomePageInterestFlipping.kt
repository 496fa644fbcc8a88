/*
 * Flag object whose key is fetched once from O.a(10159) when loaded, and isEnabled always returns
 * the private true.
 */
package com.jalbenex.core.featureflipping.home

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HomePageInterestFlipping : FeatureFlipping {
    override val key: String = O.a(10159)
    private val enabled: Boolean = true

    override val isEnabled: Boolean get() {
        return enabled
    }
}
