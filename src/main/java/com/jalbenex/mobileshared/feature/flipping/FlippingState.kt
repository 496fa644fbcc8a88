/*
 * Keeps the latest flipping map in a state flow, seeded from the local repository and replaced
 * whenever its listener fires; checks and observers read the current map.
 */
package com.jalbenex.mobileshared.feature.flipping

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.kodein.di.direct
import org.kodein.di.instance

class FlippingState(
    localRepository: FlippingLocalRepository
) {
    /**
     * Pulls the local repository from the shared Kodein injector, which must be configured before
     * this constructor runs.
     */
    constructor() : this(
        SharedAppInjector.injector.direct.instance<FlippingLocalRepository>()
    )

    private val flippingMap = MutableStateFlow(localRepository.flippingMap)
    fun isFeatureEnabled(featureFlipping: FeatureFlipping): Boolean {
        return flippingMap.value.resolve(featureFlipping)
    }
    fun isKeyEnabled(key: String, default: Boolean): Boolean {
        return flippingMap.value.get(key, default)
    }
    fun observeFlipping() : Flow<FlippingMap> {
        return flippingMap
    }

    /**
     * Placed after flippingMap's initializer, since Kotlin runs initializers in declaration order
     * and the listener writes to that flow.
     */
    init {
        // Keep the state in sync with changes from the local repository
        localRepository.addListener { map -> flippingMap.update { map } }
    }
}
