/*
 * Flag object whose key is recomputed via O.a(17182) on each read; isEnabled always returns false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HelpInAppMessagingV2Flipping : FeatureFlipping {
    override val key: String get() = O.a(17182)
    override val isEnabled: Boolean get() = false
}
