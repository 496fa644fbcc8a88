/*
 * Singleton feature flag fixed to disabled; its key is decoded once when the object loads.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object InstantLoanLimit : FeatureFlipping {
    override val key: String = NativeHelper.decode(13327)
    override val isEnabled: Boolean = false
}
