/*
 * Contract for locally storing the flipping map and a timestamp, clearing them, and registering
 * listeners that receive maps.
 */
package com.jalbenex.mobileshared.feature.flipping

import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap

interface FlippingLocalRepository {
    val flippingMap: FlippingMap

    fun saveFlippingMap(flipping: FlippingMap)
    var timestamp: Long

    fun addListener(listener: (FlippingMap) -> Unit)
    fun clear()
}
