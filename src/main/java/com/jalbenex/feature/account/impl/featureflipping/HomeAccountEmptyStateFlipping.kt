/*
 * Declares three singleton feature flags under a sealed interface, so a `when` over them can be
 * exhaustive; each pairs a key from NativeHelper with a fixed enabled flag.
 */
package com.jalbenex.feature.account.impl.featureflipping

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

sealed interface HomeAccountEmptyStateFlipping : FeatureFlipping {

    object MoneyPot : HomeAccountEmptyStateFlipping {
        /**
         * The key is looked up once, when the object is first accessed.
         */
        override val key: String = NativeHelper.get(3322)

        override val isEnabled: Boolean = false
    }

    object DuoAccount : HomeAccountEmptyStateFlipping {
        override val key: String = NativeHelper.get(7927)

        override val isEnabled: Boolean = false
    }

    object Vacation : HomeAccountEmptyStateFlipping {
        override val key: String = NativeHelper.get(7628)

        override val isEnabled: Boolean = false
    }
}
