/*
 * A feature flag that is always disabled, because it is tied to a constant. Its key is read once
 * from NativeHelper when the object is initialised.
 */
package com.jalbenex.core.featureflipping.account

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object BankStatementFlipping : FeatureFlipping {

    private const val ENABLED = false

    override val key: String = NativeHelper.getString(18608)

    override val isEnabled: Boolean get() = ENABLED

}
