/*
 * Describes a feature flag whose key comes from NativeHelper.decode at runtime and which is always
 * enabled.
 */
package com.jalbenex.feature.ui.flipping

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

data object YearlyFeesReportFlipping : FeatureFlipping {
    override val key: String = NativeHelper.decode(24535)

    override val isEnabled: Boolean = true
}
