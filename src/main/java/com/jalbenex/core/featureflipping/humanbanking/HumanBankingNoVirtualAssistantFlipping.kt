/*
 * Flag object whose key is recomputed from O.a(15491) on each access; isEnabled always reports
 * false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HumanBankingNoVirtualAssistantFlipping : FeatureFlipping {
    override val key: String get() = O.a(15491)

    override val isEnabled: Boolean get() = false
}
