/*
 * Singleton feature flag hard-wired to disabled, exposing a key decoded once through NativeHelper
 * when the object loads.
 */
package com.jalbenex.core.featureflipping.budgetcenter

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object SumeriaPlusCenterCollectedAmountGraphRedirectToHistory : FeatureFlipping {
    override val key: String = NativeHelper.decode(7151)
    override val isEnabled: Boolean = false
}
