package com.jalbenex.core.featureflipping.savings

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * Feature Flipping pour le parcours de migration des comptes Savings pour les banques affiliates.
 */
data object SavingsMigrationCFCALFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(12403)
    /**
     * Local default is false; the key is resolved through NativeHelper.
     */
    override val isEnabled: Boolean = false
}
