/*
 * Feature flag that is always off, with its key read once from NativeHelper when the object is
 * first loaded.
 */
package com.jalbenex.core.featureflipping.mandate

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object MandateFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(22990)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
