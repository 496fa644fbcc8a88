/*
 * Feature flag fixed on; its key is read once from NativeHelper when the object first loads.
 */
package com.jalbenex.core.featureflipping.openauth

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object OpenAuthFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(25123)
    private const val enabled = true
    override val isEnabled: Boolean
        get() = enabled
}
