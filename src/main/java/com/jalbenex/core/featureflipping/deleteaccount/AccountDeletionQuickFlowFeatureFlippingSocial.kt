/*
 * Flag object whose key is taken once from O.a(3625) when the object loads, with isEnabled fixed
 * to the private true value.
 */
package com.jalbenex.core.featureflipping.deleteaccount

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object AccountDeletionQuickFlowFeatureFlippingSocial : FeatureFlipping {
    override val key: String = O.a(3625)
    private val enabled = true
    override val isEnabled: Boolean get() {
        return enabled
    }
}
