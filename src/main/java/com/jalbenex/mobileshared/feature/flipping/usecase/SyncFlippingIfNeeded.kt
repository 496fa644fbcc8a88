/*
 * Refreshes feature flags from the remote repository into local storage, at most once per minute
 * unless forced. The timestamp is written before fetching and restored if fetching or saving
 * throws, so a failed attempt does not start the cooldown.
 */
package com.jalbenex.mobileshared.feature.flipping.usecase

import com.jalbenex.mobileshared.core.di.SharedAppInjector
import com.jalbenex.mobileshared.feature.flipping.FlippingLocalRepository
import com.jalbenex.mobileshared.feature.flipping.FlippingRemoteRepository
import com.rickclephas.kmp.nativecoroutines.NativeCoroutines
import io.ktor.util.date.getTimeMillis
import org.kodein.di.direct
import org.kodein.di.instance

@Suppress("unused")
class SyncFlippingIfNeeded(
    private val localRepository: FlippingLocalRepository,
    private val remoteRepository: FlippingRemoteRepository,
) {

    @Suppress("unused")
    constructor() : this(
        SharedAppInjector.injector.direct.instance(),
        SharedAppInjector.injector.direct.instance(),
    )

    @NativeCoroutines
    suspend fun sync(forced: Boolean) {
        val currentTimestamp = getTimeMillis()
        val previousTimestamp = localRepository.timestamp
        // Skip fetch if forced is false and
        // the last time this was fetched was no more than 60 seconds ago.
        if (!forced && (currentTimestamp - previousTimestamp) <= 60_000L) {
            return
        }

        try {
            // Stamping first makes calls arriving mid-fetch see a fresh time and skip.
            localRepository.timestamp = currentTimestamp
            val flippingMap = remoteRepository.fetchFlippingMap()
            // A null map keeps old flags, but the new timestamp stays.
            flippingMap?.let { localRepository.saveFlippingMap(it) }
        } catch (throwable: Throwable) {
            localRepository.timestamp = previousTimestamp
            throw throwable
        }
    }
}
