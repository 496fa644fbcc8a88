package com.jalbenex.core.featureflipping.savings

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * Feature Flipping controlant l'ouverture des comptes Savings pour les banques affiliates.
 */
data object SavingsOpeningCFCALFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(22752)
    /**
     * Local default is false; the key is read once at initialisation.
     */
    override val isEnabled: Boolean = false
}
