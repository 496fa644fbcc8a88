/*
 * Feature flag that always reports enabled; its key is resolved once through NativeHelper when the
 * object is first loaded.
 */
package com.jalbenex.core.featureflipping.phrase

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object FeatureFlippingPhraseOTA : FeatureFlipping {
    override val key: String = NativeHelper.getString(10206)
    private const val enabled = true
    override val isEnabled: Boolean
        get() = enabled
}
