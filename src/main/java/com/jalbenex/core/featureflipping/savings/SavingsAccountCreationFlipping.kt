package com.jalbenex.core.featureflipping.savings

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * Feature flipping pour l'ouverture des comptes épargne depuis l'application.
 */
data object SavingsAccountCreationFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(10360)
    /**
     * Defaults to true, unlike most other savings flags in this package.
     */
    override val isEnabled: Boolean = true
}
