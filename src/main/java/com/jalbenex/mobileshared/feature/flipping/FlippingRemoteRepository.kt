/*
 * Suspending contract for fetching the flipping map remotely; the result may be null.
 */
package com.jalbenex.mobileshared.feature.flipping

import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap

interface FlippingRemoteRepository {
    suspend fun fetchFlippingMap(): FlippingMap?
}
