/*
 * Nests a feature flag object inside an interface that also declares an empty companion object;
 * the flag's key is decoded by NativeHelper once and the flag is fixed on.
 */
package com.jalbenex.core.featureflipping.lydiacard

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

interface JoCardFirstPlaceFeatureFlipping {

    companion object

    object JoCardFirstPlace : FeatureFlipping {
        override val key: String = NativeHelper.decode(2701)
        override val isEnabled: Boolean = true
    }
}
