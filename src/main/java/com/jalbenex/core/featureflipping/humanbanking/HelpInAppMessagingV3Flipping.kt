/*
 * Flag object whose key is recomputed via O.a(23765) on each read; isEnabled always returns false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HelpInAppMessagingV3Flipping : FeatureFlipping {
    override val key: String get() = O.a(23765)
    override val isEnabled: Boolean get() = false
}
