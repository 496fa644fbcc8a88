/*
 * Flag object whose key comes from O.a(9849) on every read, while isEnabled is always false.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HumanBankingContactSpecificFlow : FeatureFlipping {
    override val key: String get() = O.a(9849)

    override val isEnabled: Boolean get() = false
}
