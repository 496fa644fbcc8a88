/*
 * Flag object whose key is produced by O.a(25297) on every read; isEnabled is always false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object QualityEscalationFlipping : FeatureFlipping {
    override val key: String get() = O.a(25297)

    override val isEnabled: Boolean get() = false
}
