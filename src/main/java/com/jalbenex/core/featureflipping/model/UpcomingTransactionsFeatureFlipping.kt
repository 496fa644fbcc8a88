/*
 * Feature flag that always reports disabled; the key is resolved through NativeHelper once, when
 * the object is first loaded.
 */
package com.jalbenex.core.featureflipping.model

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object UpcomingTransactionsFeatureFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(20220)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
