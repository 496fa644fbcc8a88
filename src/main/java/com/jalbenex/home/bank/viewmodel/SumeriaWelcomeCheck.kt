/*
 * Watches the DISPLAY_SUMERIA_WELCOME preference, which defaults to true. start() wraps a change
 * listener in a callbackFlow that first sends the current value, then each new value of that key,
 * and unregisters the listener when collection is cancelled. A true value acts only while
 * SHOW_WELCOME_TOAST is false: it waits a second, emits ShowWelcomeSumeriaEvent and stores the
 * flag as false. Since nothing closes the flow, start() suspends until its coroutine is cancelled.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import com.jalbenex.home.bank.ui.model.BankHomeEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

internal class SumeriaWelcomeCheck(
    private val viewModel: BankHomeViewModel
) {
    suspend fun start() {
        val sharedPrefsManager = viewModel.sharedPreferencesManager
        // Emits the current flag value, then every change of it
        callbackFlow {
            val preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    when (key) {
                        "DISPLAY_SUMERIA_WELCOME" -> {
                            // trySend never suspends inside the listener, and the unlimited buffer
                            // below lets it succeed while the flow is open.
                            trySend(
                                sharedPrefsManager.preferences.getBoolean(
                                    "DISPLAY_SUMERIA_WELCOME",
                                    true
                                )
                            )
                        }
                        else -> {}
                    }
                }
            // Registering before reading the current value means a change made in between still
            // arrives.
            sharedPrefsManager.preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
            send(
                sharedPrefsManager.preferences.getBoolean(
                    "DISPLAY_SUMERIA_WELCOME", true
                )
            )
            awaitClose {
                sharedPrefsManager.preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener)
            }
        }
            .buffer(Channel.UNLIMITED)
            .collect { displayWelcoming ->
                if (displayWelcoming && !viewModel.sharedPreferencesManager
                    .getBoolean("SHOW_WELCOME_TOAST", false)
                ) {
                    delay(1000)
                    viewModel.events.emit(BankHomeEvent.ShowWelcomeSumeriaEvent)
                    viewModel.sharedPreferencesManager
                        .putBoolean("DISPLAY_SUMERIA_WELCOME", false)
                }
            }
    }
}
