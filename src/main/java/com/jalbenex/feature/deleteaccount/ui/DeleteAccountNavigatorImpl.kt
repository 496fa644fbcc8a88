/*
 * Implements the feature's public navigation interface by starting its two activities from a given
 * Context. Callers outside this package need only the API type, and each call passes no extras, so
 * the started screen gets no data from the caller.
 */
package com.jalbenex.feature.deleteaccount.ui

import android.content.Context
import com.jalbenex.feature.deleteaccount.api.DeleteAccountNavigator
import com.jalbenex.feature.deleteaccount.ui.activity.DeleteAccountBalancePositiveActivity
import com.jalbenex.feature.deleteaccount.ui.activity.DeleteAccountInitActivity
import org.jetbrains.anko.startActivity
import javax.inject.Inject

class DeleteAccountNavigatorImpl @Inject constructor() : DeleteAccountNavigator {

    override fun navigateToDeleteAccount(context: Context) {
        context.startActivity<DeleteAccountInitActivity>()
    }

    /**
     * The result route opens the positive-balance screen, which is what this call leads to.
     */
    override fun navigateToDeleteAccountResult(context: Context) {
        context.startActivity<DeleteAccountBalancePositiveActivity>()
    }
}
