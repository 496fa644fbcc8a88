/*
 * Declares screens for account settings and account creation, with a callback variant for flows
 * that report back to the caller.
 */
package com.jalbenex.feature.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

interface AccountSettingsNavigator {
    fun openActiveAccountSettings(context: Context, activeAccount: ActiveAccount)

    /**
     * Both callbacks receive a nullable Intent, so handlers must cope with no result data.
     */
    fun openActiveAccountWithCallbacks(activity: Activity, activeAccount: ActiveAccount, onSuccess: (Intent?) -> Unit, onError: (Intent?) -> Unit)

    fun openLydiaAccountSettings(activity: Activity, account: LydiaAccount)

    /**
     * toastAccountCreated defaults to false.
     */
    fun openAccountCreated(activity: Activity, account: Account, toastAccountCreated: Boolean = false)

    /**
     * Tells the member that a card is now linked to the joint account.
     */
    fun showCreditCardLinkedBottomSheet(context: Context)
}
