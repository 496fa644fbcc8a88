/*
 * Flag object whose key comes from O.a(11572) on every read, while isEnabled is always false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HumanBankingDraftIncidentFlipping : FeatureFlipping {
    override val key: String get() = O.a(11572)

    override val isEnabled: Boolean get() = false
}
