/*
 * Starts the money pot screens: direct creation, the init screen shown when no money pot exists
 * yet, and an existing shared money pot. The creation and init launches both pass an
 * AccountCreateActivity.Params of type SOCIAL_MONEYPOT under the key "PARAMS_ACCOUNT_CREATE".
 * openMoneyPotCreationForResult chooses between them using DataManager's hasMoneyPot flag. All
 * launches go through Anko's intent helpers, which turn the key–value pairs into intent extras.
 */
package com.jalbenex.feature.account.impl

import android.app.Activity
import android.content.Context

import com.jalbenex.feature.account.MoneyPotNavigator
import com.jalbenex.feature.account.impl.inappmoneypot.InAppMoneyPotAccountActivity
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.view.activity.AccountCreateActivity
import com.jalbenex.feature.account.view.activity.MoneyPotInitActivity
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams
import com.jalbenex.feature.legacy.DataManager

import javax.inject.Inject
import javax.inject.Singleton

import org.jetbrains.anko.internals.AnkoInternals

@Singleton
class MoneyPotNavigatorImpl @Inject constructor() : MoneyPotNavigator {

    override fun openMoneyPotCreation(
        activity: Activity,
        trackingParams: AccountCreationTrackingParams,
        fromChosenItem: SubAccountCategoryItem?
    ) {
        val params = AccountCreateActivity.Params(
            trackingParams,
            fromChosenItem,
            SubAccount.AccountType.SOCIAL_MONEYPOT
        )
        AnkoInternals.internalStartActivity(
            activity,
            AccountCreateActivity::class.java,
            arrayOf("PARAMS_ACCOUNT_CREATE" to params)
        )

        // Finishing the calling MoneyPotInitActivity removes it from the back stack, so pressing
        // back on the creation screen does not return to it.
        if (activity is MoneyPotInitActivity) {
            activity.finish()
        }
    }

    override fun openMoneyPotCreationForResult(
        activity: Activity,
        requestCode: Int?,
        trackingParams: AccountCreationTrackingParams,
        fromChosenItem: SubAccountCategoryItem?
    ) {
        // A user who already has a money pot goes straight to creation; requestCode is then
        // ignored and no result comes back to the caller.
        if (DataManager.getInstance(activity).hasMoneyPot()) {
            openMoneyPotCreation(activity, trackingParams, fromChosenItem)
        } else {

            // A null requestCode launches MoneyPotInitActivity without expecting a result;
            // otherwise the code identifies the answer in the caller's onActivityResult.
            if (requestCode == null) {
                val params = AccountCreateActivity.Params(
                    trackingParams,
                    fromChosenItem,
                    SubAccount.AccountType.SOCIAL_MONEYPOT
                )
                AnkoInternals.internalStartActivity(
                    activity,
                    MoneyPotInitActivity::class.java,
                    arrayOf("PARAMS_ACCOUNT_CREATE" to params)
                )
            } else {
                val params = AccountCreateActivity.Params(
                    trackingParams,
                    fromChosenItem,
                    SubAccount.AccountType.SOCIAL_MONEYPOT
                )
                AnkoInternals.internalStartActivityForResult(
                    activity,
                    MoneyPotInitActivity::class.java,
                    requestCode,
                    arrayOf("PARAMS_ACCOUNT_CREATE" to params)
                )
            }
        }
    }

    /**
     * Accepts any Context, not only an Activity; the account and the tracking reason travel as the
     * two extras below.
     */
    override fun openSharedMoneyPot(
        activity: Context,
        sharedInAppMoneyPotAccount: SharedInAppMoneyPotAccount,
        reason: AccountTrackingEvent.Reason
    ) {
        AnkoInternals.internalStartActivity(
            activity,
            InAppMoneyPotAccountActivity::class.java,
            arrayOf(
                "PARAM_ACCOUNT" to sharedInAppMoneyPotAccount,
                "PARAM_REASON" to reason
            )
        )
    }

}
