/*
 * Singleton feature flag that always reports enabled; its key is decoded once when the object
 * initializes.
 */
package com.jalbenex.core.featureflipping.analysis

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object AnalysisInAccountFeatureFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(1605)
    private val enabled: Boolean = true

    override val isEnabled: Boolean
        get() = enabled
}
