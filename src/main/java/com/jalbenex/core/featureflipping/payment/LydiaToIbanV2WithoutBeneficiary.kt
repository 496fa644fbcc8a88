/*
 * Feature flag fixed off; the key is resolved once through NativeHelper when this singleton is
 * first initialized.
 */
package com.jalbenex.core.featureflipping.payment

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object LydiaToIbanV2WithoutBeneficiary : FeatureFlipping {
    override val key: String = NativeHelper.getString(23266)
    private const val enabled = false
    override val isEnabled: Boolean
        get() = enabled
}
