package com.jalbenex.core.featureflipping.sidvmovement

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * Feature flipping pour le mouvement de SIDV.
 */
object SidvMovementFlipping : FeatureFlipping {
    /**
     * Local default is false; the key is resolved once through NativeHelper.
     */
    override val key: String = NativeHelper.getString(12295)
    override val isEnabled: Boolean = false
}
