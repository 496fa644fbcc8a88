/*
 * Always-enabled singleton feature flag whose key is decoded once at object initialization.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object ExpressLoans : FeatureFlipping {
    override val key: String = NativeHelper.decode(18674)
    override val isEnabled: Boolean = true
}
