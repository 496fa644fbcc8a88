/*
 * Always-disabled feature flag declared as a data object, so toString prints its name; the key is
 * decoded once.
 */
package com.jalbenex.core.featureflipping.creditcard

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

data object PreferredCardSchemeFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(14770)
    override val isEnabled: Boolean = false
}
