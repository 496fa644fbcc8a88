/*
 * Feature flag that always reports disabled; unlike stored keys, its key getter calls NativeHelper
 * again on every read.
 */
package com.jalbenex.core.featureflipping.referral

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object ReferralFlipping : FeatureFlipping {
    override val key: String
        get() = NativeHelper.getString(209)
    override val isEnabled: Boolean
        get() = false
}
