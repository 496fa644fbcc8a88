/*
 * Groups two feature flags, Offer and Card, as nested objects of an abstract class, reachable
 * without an instance of it. Each decodes its key once on first access, and both are fixed on.
 */
package com.jalbenex.core.featureflipping.lydiaoffer

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

abstract class BlackFlipping {

    object Offer : FeatureFlipping {
        override val key: String = NativeHelper.decode(17155)
        override val isEnabled: Boolean = true
    }

    object Card : FeatureFlipping {
        override val key: String = NativeHelper.decode(25279)
        override val isEnabled: Boolean = true
    }
}
