/*
 * Flag object: key recomputed from O.a(22399) on each read, and isEnabled always true.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object ContentCardFlipping : FeatureFlipping {
    override val key: String get() = O.a(22399)

    override val isEnabled: Boolean get() = true
}
