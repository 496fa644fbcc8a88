/*
 * Closed set of states a feature's synchronization can report.
 */
package com.jalbenex.feature.sync.api.domain.model

sealed interface SyncState {
    data object Idle : SyncState
    data object Init : SyncState
    data object Syncing : SyncState
}
