/*
 * Forwards each network availability value from the connectivity flow to the view model's event
 * stream as a connectivity change event.
 */
package com.jalbenex.home.bank.viewmodel

import com.jalbenex.core.network.util.NetworkConnectivityChange
import com.jalbenex.home.bank.ui.model.BankHomeEvent

internal suspend fun collectConnectivityChanges(
    networkConnectivityChange: NetworkConnectivityChange,
    model: BankHomeViewModel,
) {
    // collect suspends until the source flow completes or the calling coroutine is cancelled.
    networkConnectivityChange.flow().collect { isAvailable ->
        model.events.emit(
            BankHomeEvent.ConnectivityChangeEvent(
                isConnected = isAvailable
            )
        )
    }
}
