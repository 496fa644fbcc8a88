/*
 * Singleton feature flag whose isEnabled getter returns a private true constant, so it always
 * reports enabled; the key decodes once.
 */
package com.jalbenex.core.featureflipping.contextualhelp

import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import app.strings.NativeHelper

object ContextualSuggestedHelpFeatureFlipping : FeatureFlipping {
    private val enabled: Boolean = true
    override val key: String = NativeHelper.decode(13460)
    override val isEnabled: Boolean
        get() = enabled
}
