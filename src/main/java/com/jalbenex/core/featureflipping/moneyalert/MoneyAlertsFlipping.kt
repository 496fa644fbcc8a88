/*
 * Feature flag that always reports enabled, with its key taken once from NativeHelper at singleton
 * initialization time.
 */
package com.jalbenex.core.featureflipping.moneyalert

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object MoneyAlertsFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(23996)
    private const val enabled = true
    override val isEnabled: Boolean
        get() = enabled
}
