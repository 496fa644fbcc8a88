/*
 * Groups two feature flags as nested objects of an abstract class, reachable through the class
 * name without any instance of it. Each decodes its key from NativeHelper once, on first access,
 * and both are fixed off.
 */
package com.jalbenex.core.featureflipping.lydiacard

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

abstract class LydiaCardWidgetFeatureFlippling {

    object HomepageCardAccess : FeatureFlipping {
        override val key: String = NativeHelper.decode(743)
        override val isEnabled: Boolean = false
    }

    object HomepageCardAccessLinkedToMainCard : FeatureFlipping {
        override val key: String = NativeHelper.decode(21588)
        override val isEnabled: Boolean = false
    }
}
