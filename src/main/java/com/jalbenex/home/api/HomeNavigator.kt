/*
 * Declares navigation entry points into the home area, each starting from an Android Context.
 * navigateToHome has defaults for all of its options, so callers can pass only a context.
 * createHomeIntent returns an Intent instead of navigating.
 */
package com.jalbenex.home.api

import android.content.Context
import android.content.Intent

interface HomeNavigator {
    fun navigateToHome(
        context: Context,
        instantLoanFeesAmount: Float? = null,
        showAuthenticationCheck: Boolean = true,
        checkPushNotificationPermission: Boolean = true,
        extras: Intent? = null,
        clearStack: Boolean = false,
        additionalFlags: Int? = null,
    )

    fun createHomeIntent(context: Context): Intent

    fun navigateToAccounts(context: Context)

    fun navigateWithReason(
        context: Context,
        reason: String,
    )

    fun navigateToDashboard(context: Context)

    companion object
}
