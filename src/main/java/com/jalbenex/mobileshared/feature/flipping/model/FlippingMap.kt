/*
 * Stored entries override a flag's default: with {x=false}, flag x resolves false even when its
 * isEnabled is true, and missing keys fall back to isEnabled.
 */
package com.jalbenex.mobileshared.feature.flipping.model

data class FlippingMap(val map: Map<String, Boolean>) {

    fun resolve(featureFlipping: FeatureFlipping): Boolean =
        map[featureFlipping.key] ?: featureFlipping.isEnabled

    fun get(key: String, defaultValue: Boolean) = resolve(object : FeatureFlipping {
        override val key: String get() = key
        override val isEnabled: Boolean get() = defaultValue
    })
}
