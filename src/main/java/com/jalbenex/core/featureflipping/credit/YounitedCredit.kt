/*
 * Singleton feature flag that always reports enabled via a getter over a private constant; key
 * decoded once.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object YounitedCredit : FeatureFlipping {
    override val key: String = NativeHelper.decode(10287)
    private val enabled: Boolean = true

    override val isEnabled: Boolean
        get() = enabled
}
