/*
 * Feature flag that is always on; its key is fetched from NativeHelper once, when the singleton is
 * first initialized.
 */
package com.jalbenex.core.featureflipping.model

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object ExternalBankAccountFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(14624)
    private const val enabled = true
    override val isEnabled: Boolean
        get() = enabled
}
