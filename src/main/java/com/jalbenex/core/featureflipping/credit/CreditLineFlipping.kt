/*
 * Singleton feature flag fixed to disabled, with its key decoded once through NativeHelper at
 * initialization.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object CreditLineFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(12828)

    override val isEnabled: Boolean = false
}
