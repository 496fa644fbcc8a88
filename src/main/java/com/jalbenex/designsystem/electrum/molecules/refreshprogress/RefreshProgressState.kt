/*
 * Holds an indicator's phase and refreshing flag in Compose snapshot state behind plain
 * properties, so RefreshProgress recomposes and restarts its effects when they change.
 */
package com.jalbenex.designsystem.electrum.molecules.refreshprogress

import androidx.compose.runtime.mutableStateOf

class RefreshProgressState(
    val manualRefresh: Boolean = false,
    val syncState: Boolean = false,
    initialState: RefreshState = RefreshState.Idle
) {
    /**
     * initialState is read only here, and later changes come from the composable's effects.
     */
    private val stateHolder = mutableStateOf(initialState)
    var state: RefreshState
        get() = stateHolder.value
        set(value) { stateHolder.value = value }

    private val refreshingHolder = mutableStateOf(false)
    var refreshing: Boolean
        get() = refreshingHolder.value
        set(value) { refreshingHolder.value = value }

    // Optional: configure delays
    val loadingDelay = mutableStateOf<Long?>(null)    // default 800ms
    val successDelay = mutableStateOf<Long?>(null)    // default 800ms
}
