package com.jalbenex.core.featureflipping

/**
 * This interface provides a guide on what should be implemented in a functional Flipping implementation.
 * */
interface SyncFlipping {

    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun sync(forced: Boolean)

}
