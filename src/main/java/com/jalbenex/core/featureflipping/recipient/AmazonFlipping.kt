/*
 * Groups two feature flags, both fixed off, each keyed by its own NativeHelper string read once at
 * initialization.
 */
package com.jalbenex.core.featureflipping.recipient

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * The nested objects implement FeatureFlipping directly rather than extending this sealed class,
 * so each is a standalone flag.
 */
sealed class AmazonFlipping : FeatureFlipping {
    object CashbackTab : FeatureFlipping {
        override val key: String = NativeHelper.getString(12526)
        private const val enabled = false
        override val isEnabled: Boolean
            get() = enabled
    }

    object CashbackMarket : FeatureFlipping {
        override val key: String = NativeHelper.getString(4331)
        private const val enabled = false
        override val isEnabled: Boolean
            get() = enabled
    }
}
