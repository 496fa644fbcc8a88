/*
 * Flag object whose key is recomputed from O.a(17331) on each access; isEnabled always reports
 * false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HumanBankingLiveChatBlackOnlyFlipping : FeatureFlipping {
    override val key: String get() = O.a(17331)

    override val isEnabled: Boolean get() = false
}
