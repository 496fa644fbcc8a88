/*
 * Describes a flag by its lookup key and fallback enabled state.
 */
package com.jalbenex.mobileshared.feature.flipping.model

interface FeatureFlipping {
    val key: String
    val isEnabled: Boolean
}
