/*
 * Keeps a feature-flag map and a sync timestamp in lazily created observable settings. Saving
 * writes the map as JSON, then re-reads it through the getter and passes that result to each
 * in-memory listener; clear deletes both entries without calling any listener.
 */
package com.jalbenex.mobileshared.feature.flipping.local

import com.jalbenex.mobileshared.core.CoreBridgeInjector
import com.jalbenex.mobileshared.feature.flipping.FlippingLocalRepository
import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap
import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.ObservableSettings
import app.strings.O
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalSettingsApi
@ExperimentalCoroutinesApi
class FlippingLocalRepositoryImpl : FlippingLocalRepository {
    /**
     * Deferred so the initialization check and the settings creation happen on first property
     * access rather than at construction.
     */
    private val settingsLazy = lazy {
        CoreBridgeInjector.checkInitialized()
        CoreBridgeInjector.settingsFactory.create(O.a(25054)) as ObservableSettings
    }
    private val settings get() = settingsLazy.value

    override val flippingMap: FlippingMap
        get() = parseFlipping(settings.getStringOrNull(O.a(4745)))

    override fun saveFlippingMap(flipping: FlippingMap) {
        settings.putString("prefs:flipping_map", flipping.encodeFlipping())
        notifyListeners()
    }

    /**
     * Reads -1 when no sync time is stored, including after clear.
     */
    override var timestamp: Long
        get() = settings.getLong("prefs:flipping_sync", -1L)
        set(value) = settings.putLong("prefs:flipping_sync", value)

    private var listeners = mutableListOf<(FlippingMap) -> Unit>()
    override fun addListener(listener: (FlippingMap) -> Unit) {
        // Adding an equal listener twice is a no-op, so each save calls it once.
        if (listeners.contains(listener)) return
        listeners.add(listener)
    }

    override fun clear() {
        settings.remove("prefs:flipping_map")
        settings.remove("prefs:flipping_sync")
    }

    private fun notifyListeners() {
        val map = flippingMap
        listeners.forEach {
            it.invoke(map)
        }
    }
}
