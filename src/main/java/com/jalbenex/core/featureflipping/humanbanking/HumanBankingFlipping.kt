/*
 * Flag object whose key is set once from O.a(21779) at object load; isEnabled returns the private
 * true.
 */
package com.jalbenex.core.featureflipping.humanbanking

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object HumanBankingFlipping : FeatureFlipping {
    override val key: String = O.a(21779)

    private val enabled: Boolean = true

    override val isEnabled: Boolean get() {
        return enabled
    }
}
