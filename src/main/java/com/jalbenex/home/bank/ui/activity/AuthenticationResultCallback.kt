/*
 * Accepts an optional result Intent and refreshes the activity after login; the Intent's contents,
 * null included, are never read.
 */
package com.jalbenex.home.bank.ui.activity

import android.content.Intent

internal class AuthenticationResultCallback(
    private val activity: BankHomeActivity,
) : (Intent?) -> Unit {
    override fun invoke(data: Intent?) = onAuthenticationResult(data)

    private fun onAuthenticationResult(data: Intent?) {
        activity.refreshAfterLogin()
    }
}
