/*
 * Three phases of the refresh indicator, each a singleton object.
 */
package com.jalbenex.designsystem.electrum.molecules.refreshprogress

sealed class RefreshState {
    object Idle : RefreshState()
    object Loading : RefreshState()
    object Success : RefreshState()
}
