/*
 * Singleton feature flag that is always disabled; its key is decoded once on initialization.
 */
package com.jalbenex.core.featureflipping.bonus

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object LydiaBonusNewRate : FeatureFlipping {
    override val key: String = NativeHelper.decode(5179)
    override val isEnabled: Boolean = false
}
