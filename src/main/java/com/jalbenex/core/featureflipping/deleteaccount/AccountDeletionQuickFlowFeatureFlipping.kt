/*
 * Flag object whose key is computed once from O.a(8624) when the object first loads, and isEnabled
 * always returns true.
 */
package com.jalbenex.core.featureflipping.deleteaccount

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object AccountDeletionQuickFlowFeatureFlipping : FeatureFlipping {
    override val key: String = O.a(8624)
    private val enabled = true
    override val isEnabled: Boolean get() {
        return enabled
    }
}
