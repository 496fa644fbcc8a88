/*
 * Declares a feature flag whose key is decoded by NativeHelper once, at object initialization, and
 * which is fixed off.
 */
package com.jalbenex.core.featureflipping.lydiacard

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object DuoCardsFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(5132)
    override val isEnabled: Boolean = false
}
