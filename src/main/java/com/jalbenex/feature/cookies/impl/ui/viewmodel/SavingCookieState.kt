package com.jalbenex.feature.cookies.impl.ui.viewmodel

import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences

import app.strings.NativeHelper

/**
 * Save progress states; Finished carries the saved preferences, Failed the throwable that stopped
 * the save.
 */
sealed class SavingCookieState {

    data object Idle : SavingCookieState() {

        // The display name comes from the app's encoded string table.
        override fun toString(): String = NativeHelper.decode(24940)
    }

    data object Loading : SavingCookieState() {

        // The display name comes from the app's encoded string table.
        override fun toString(): String = NativeHelper.decode(3928)
    }

    /**
     * Holds the preferences produced by the finished save.
     */
    data class Finished(val preferences: CookiePreferences) : SavingCookieState()

    data class Failed(val throwable: Throwable) : SavingCookieState()
}
