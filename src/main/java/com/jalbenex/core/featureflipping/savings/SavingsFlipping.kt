/*
 * Declares the savings feature flag as a singleton whose key NativeHelper resolves once.
 */
package com.jalbenex.core.featureflipping.savings

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * Feature flipping pour les comptes épargne.
 */
data object SavingsFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(9441)
    /**
     * Constant false for this object.
     */
    override val isEnabled: Boolean = false
}
