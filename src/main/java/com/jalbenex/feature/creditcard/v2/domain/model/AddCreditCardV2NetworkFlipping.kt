/*
 * Feature flag for the network add-card v2 path, whose isEnabled is fixed to the false default
 * here.
 */
package com.jalbenex.feature.creditcard.v2.domain.model

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object AddCreditCardV2NetworkFlipping : FeatureFlipping
{
    override val key: String = O.a(2646)

    private const val enabledByDefault = false

    override val isEnabled: Boolean = enabledByDefault
}
