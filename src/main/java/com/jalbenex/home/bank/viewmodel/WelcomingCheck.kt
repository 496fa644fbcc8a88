/*
 * Watches the DISPLAY_WELCOMING preference, which defaults to false, so an absent key shows
 * nothing. start() turns a change listener into a callbackFlow that sends the current value and
 * then every change of that key, and removes the listener when collection is cancelled. A true
 * value sends ShowWelcomeBSEvent only if SHOW_WELCOME_TOAST is false and the view model is not in
 * try-and-buy mode, and the flag is then stored as false. start() does not return until its
 * coroutine is cancelled.
 */
package com.jalbenex.home.bank.viewmodel

import android.content.SharedPreferences
import com.jalbenex.home.bank.ui.model.BankHomeEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

internal class WelcomingCheck(
    private val viewModel: BankHomeViewModel
) {
    suspend fun start() {
        val sharedPrefsManager = viewModel.sharedPreferencesManager
        // Emits the current flag value, then every change of it
        callbackFlow {
            val preferenceListener: SharedPreferences.OnSharedPreferenceChangeListener =
                SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    when (key) {
                        "DISPLAY_WELCOMING" -> {
                            trySend(
                                sharedPrefsManager.preferences.getBoolean(
                                    "DISPLAY_WELCOMING",
                                    false
                                )
                            )
                        }
                        else -> {}
                    }
                }
            sharedPrefsManager.preferences.registerOnSharedPreferenceChangeListener(preferenceListener)
            send(
                sharedPrefsManager.preferences.getBoolean(
                    "DISPLAY_WELCOMING", false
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
                    && !viewModel.isInTryAndBuyMode.first()) {
                    // first() takes one value of isInTryAndBuyMode, suspending until there is one,
                    // and the check runs before this delay, so a mode change during the second is
                    // not seen.
                    delay(1000)
                    viewModel.events.sendEvent(BankHomeEvent.ShowWelcomeBSEvent)
                    viewModel.sharedPreferencesManager
                        .putBoolean("DISPLAY_WELCOMING", false)
                }
            }
    }
}
