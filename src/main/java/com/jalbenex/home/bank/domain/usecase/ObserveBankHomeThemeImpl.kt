/*
 * Streams the selected bank home theme from shared preferences. It emits the stored id once, then
 * again whenever that key changes, and maps each id to a BankHomeTheme. The listener is registered
 * before the first read, so a change made in between still arrives. It is removed when collection
 * stops.
 */
package com.jalbenex.home.bank.domain.usecase

import android.content.SharedPreferences
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.home.api.ObserveBankHomeTheme
import com.jalbenex.home.sharedui.BankHomeTheme
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

class ObserveBankHomeThemeImpl @Inject constructor(
    private val preferencesManager: SharedPreferencesManager
) : ObserveBankHomeTheme<BankHomeTheme>() {
    override suspend fun run(params: Unit) =
        callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == KEY_SELECTED_BANK_HOME_THEME) {
                    // trySend does not suspend inside the callback. The UNLIMITED buffer fuses
                    // into this channel, so values are not dropped while the flow is open.
                    trySend(preferencesManager.getPreferences().getInt(KEY_SELECTED_BANK_HOME_THEME, 0))
                }
            }

            preferencesManager.getPreferences().registerOnSharedPreferenceChangeListener(listener)

            // An unset key reads as 0, which then goes through fromId like any stored id.
            send(preferencesManager.getPreferences().getInt(KEY_SELECTED_BANK_HOME_THEME, 0))

            // Suspends until the collector cancels. Only then is the listener unregistered.
            awaitClose {
                preferencesManager.getPreferences().unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
            .buffer(Channel.UNLIMITED)
            .map { id -> BankHomeTheme.fromId(id) }

    companion object {
        /**
         * Must equal the key SetBankHomeTheme writes, or updates go unseen.
         */
        private const val KEY_SELECTED_BANK_HOME_THEME = "SELECTED_BANK_HOME_THEME"
    }
}
