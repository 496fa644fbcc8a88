/*
 * Flag object whose key comes once from O.a(18783) at object load; isEnabled returns the fixed
 * private true.
 */
package com.jalbenex.core.featureflipping.home

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object CardIncentiveFlipping : FeatureFlipping {
    override val key: String = O.a(18783)
    private val enabled: Boolean = true

    override val isEnabled: Boolean get() {
        return enabled
    }
}
