/*
 * Declares a feature flag object whose key is decoded through NativeHelper and which is always
 * disabled.
 */
package com.jalbenex.feature.kycv4.scan

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

object EdgeDetectionFlipping : FeatureFlipping {
   override val key: String = NativeHelper.decode(11471)
    override val isEnabled: Boolean = false
}
