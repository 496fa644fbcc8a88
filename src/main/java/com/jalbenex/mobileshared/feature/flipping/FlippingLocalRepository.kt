package com.jalbenex.mobileshared.feature.flipping

import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap

interface FlippingLocalRepository {
    fun getFlippingMap(): FlippingMap

    fun saveFlippingMap(flipping: FlippingMap)
    fun getTimestamp(): Long

    /**
     * Each registered listener receives the map; FlippingState relies on it for updates.
     */
    fun addListener(listener: (FlippingMap) -> Unit)
    fun clear()

    fun setTimestamp(timestamp: Long)
}
