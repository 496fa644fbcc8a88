/*
 * Flag object whose key is recomputed through O.a(15462) on every read, while isEnabled always
 * returns false.
 */
package com.jalbenex.core.featureflipping.currentaccount

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.O

object CurrentAccountCampaignFlipping : FeatureFlipping {
    override val key: String get() = O.a(15462)
    override val isEnabled: Boolean get() = false
}
