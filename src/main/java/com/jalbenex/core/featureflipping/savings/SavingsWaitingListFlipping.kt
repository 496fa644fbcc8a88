/*
 * Declares the savings waiting list feature flag as a singleton whose key NativeHelper resolves
 * once.
 */
package com.jalbenex.core.featureflipping.savings

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * Feature flipping pour Waiting List Savings.
 */
data object SavingsWaitingListFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(7039)
    /**
     * Constant false for the object's whole life.
     */
    override val isEnabled: Boolean = false
}
