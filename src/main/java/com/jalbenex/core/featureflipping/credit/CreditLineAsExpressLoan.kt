/*
 * Always-enabled singleton feature flag: isEnabled reads a private constant, and the key is
 * decoded once at initialization.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object CreditLineAsExpressLoan : FeatureFlipping {
    override val key: String = NativeHelper.decode(18578)
    private val enabled: Boolean = true

    override val isEnabled: Boolean
        get() = enabled
}
