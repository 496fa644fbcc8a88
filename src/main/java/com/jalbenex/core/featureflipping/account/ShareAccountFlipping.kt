/*
 * A feature flag that is always enabled. Its key is fetched again from NativeHelper every time it
 * is read.
 */
package com.jalbenex.core.featureflipping.account

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object ShareAccountFlipping : FeatureFlipping {

    override val key: String
        get() = NativeHelper.getString(6493)

    override val isEnabled: Boolean get() = true

}
