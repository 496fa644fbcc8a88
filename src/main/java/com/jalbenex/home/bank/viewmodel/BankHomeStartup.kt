/*
 * Starts the bank home screen's background work after a short pause. It launches five child
 * coroutines in the receiver scope: one watches connectivity, three load limits, checkpoints and
 * member info, and one streams a boolean preference into the view model. Because each child
 * belongs to this scope, all of them share its lifetime and stop when it is cancelled. The
 * preference stream registers a listener, emits the current value, then forwards each change until
 * collection stops, and then it unregisters the listener.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import com.jalbenex.core.network.util.NetworkConnectivityChange
import com.jalbenex.core.platform.tracking.BugTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel.Factory.UNLIMITED
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.startBankHomeWork(
    networkConnectivityChange: NetworkConnectivityChange,
    bankHomeViewModel: BankHomeViewModel
) {
    // None of the jobs is launched until this 100 ms delay has passed.
    delay(100)
    // This catch only covers launching the jobs; an exception thrown inside a launched block goes
    // to the scope's Job instead.
    try {
        launch {
            observeNetworkChanges(networkConnectivityChange, bankHomeViewModel)
        }
        launch {
            loadLimits(bankHomeViewModel)
        }
        launch {
            loadCheckpoints(bankHomeViewModel)
        }
        launch {
            loadMemberInfo(bankHomeViewModel)
        }
        launch {
            // Emits the current flag value, then each later change of it
            callbackFlow {
                val listener =
                    SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
                        if ("DISPLAY_HP_CUSTOMIZATION_BS" == changedKey) {
                            // The listener callback cannot suspend, so it uses trySend; the
                            // unlimited buffer below gives the channel room for every value.
                            trySend(
                                bankHomeViewModel.sharedPreferencesManager.preferences.getBoolean(
                                    "DISPLAY_HP_CUSTOMIZATION_BS", true
                                )
                            )
                        }
                    }
                // Registering before reading the current value means no change made after that
                // read is lost.
                bankHomeViewModel.sharedPreferencesManager.preferences.registerOnSharedPreferenceChangeListener(
                    listener
                )
                // The default true applies when the key has never been written.
                send(
                    bankHomeViewModel.sharedPreferencesManager.preferences.getBoolean(
                        "DISPLAY_HP_CUSTOMIZATION_BS", true
                    )
                )

                // This keeps the producer open until the collector is cancelled, then removes the
                // listener.
                awaitClose {
                    bankHomeViewModel.sharedPreferencesManager.preferences.unregisterOnSharedPreferenceChangeListener(
                        listener
                    )
                }
            }.buffer(UNLIMITED).collect(
                DisplayFlagCollector(
                    bankHomeViewModel
                )
            )
        }
    } catch (ex: Exception) {
        BugTracker.recordException(ex)
    }
}
