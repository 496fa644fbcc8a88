/*
 * The outer abstract class implements FeatureFlipping without supplying key or isEnabled, leaving
 * them to subclasses; the nested Banking flag decodes its key once and is fixed on.
 */
package com.jalbenex.core.featureflipping.lydiacard

import app.strings.NativeHelper
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping

abstract class MarqetaFlipping : FeatureFlipping {

    object Banking : FeatureFlipping {
        override val key: String = NativeHelper.decode(1534)
        override val isEnabled: Boolean = true
    }
}
