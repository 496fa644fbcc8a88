package com.jalbenex.core.featureflipping.spendingssummary

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

/**
 * Feature flipping pour le widget Personal Finance Management.
 */
object PfmWidgetFeatureFlipping : FeatureFlipping {
    override val key: String = NativeHelper.getString(14834)
    /**
     * Defaults to true, like SavingsAccountCreationFlipping; most other flags here default false.
     */
    override val isEnabled: Boolean = true
}
