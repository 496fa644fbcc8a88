package com.jalbenex.core.featureflipping.roulette

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * Feature flipping pour le Scratch Card Roulette.
 */
object RouletteScratchCardFeatureFlipping : FeatureFlipping {
    /**
     * Key string comes from NativeHelper, read when the object initialises.
     */
    override val key: String = NativeHelper.getString(15375)
    override val isEnabled: Boolean = false
}
