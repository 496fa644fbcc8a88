package com.jalbenex.feature.deleteaccount.api

import android.content.Context

/**
 * Each launch needs a caller-supplied Context to start the target screen.
 */
interface DeleteAccountNavigator {

    /**
     * Launches delete account screen
     */
    fun navigateToDeleteAccount(context: Context)

    /**
     * Launches delete account result screen
     */
    fun navigateToDeleteAccountResult(context: Context)
}
