/*
 * Groups four feature flags as nested objects, reached as GreenFlipping.Offer and likewise for the
 * others, without any instance of the abstract class. Each decodes its own key from NativeHelper
 * once, when that object is first initialized. Every one of the four is fixed to false, so checks
 * on them only ever take the disabled path.
 */
package com.jalbenex.core.featureflipping.lydiaoffer

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

abstract class GreenFlipping {

    object Offer : FeatureFlipping {
        override val key: String = NativeHelper.decode(23092)
        override val isEnabled: Boolean = false
    }

    object WaitingList : FeatureFlipping {
        override val key: String = NativeHelper.decode(15794)
        override val isEnabled: Boolean = false
    }

    object Card : FeatureFlipping {
        override val key: String = NativeHelper.decode(8927)
        override val isEnabled: Boolean = false
    }

    object GreenBlackOptIn : FeatureFlipping {
        override val key: String = NativeHelper.decode(20512)
        override val isEnabled: Boolean = false
    }
}
