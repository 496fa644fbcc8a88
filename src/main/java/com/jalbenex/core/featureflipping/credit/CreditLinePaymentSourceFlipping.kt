/*
 * Always-disabled singleton feature flag; the key is produced once by NativeHelper.decode when the
 * object initializes.
 */
package com.jalbenex.core.featureflipping.credit

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object CreditLinePaymentSourceFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(13061)
    override val isEnabled: Boolean = false
}
