/*
 * Always-disabled singleton feature flag with a key decoded once at object initialization.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object LydiaLoans : FeatureFlipping {
    override val key: String = NativeHelper.decode(12254)
    override val isEnabled: Boolean = false
}
