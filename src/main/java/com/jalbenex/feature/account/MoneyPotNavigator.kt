/*
 * Navigation contract for opening a shared money pot and for starting money pot creation, with or
 * without a request code.
 */
package com.jalbenex.feature.account

import android.app.Activity
import android.content.Context
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent
import com.jalbenex.feature.account.view.tracking.model.AccountCreationTrackingParams

interface MoneyPotNavigator {
    /**
     * The empty companion object serves as a receiver for extension functions on
     * MoneyPotNavigator.Companion.
     */
    companion object

    fun openSharedMoneyPot(activity: Context, sharedInAppMoneyPotAccount: SharedInAppMoneyPotAccount, reason: AccountTrackingEvent.Reason)

    /**
     * Defaults: requestCode null, trackingParams with Reason.OTHER, and no preselected category
     * item. A caller can therefore pass only the activity.
     */
    fun openMoneyPotCreationForResult(activity: Activity, requestCode: Int? = null, trackingParams: AccountCreationTrackingParams = AccountCreationTrackingParams(AccountTrackingEvent.Reason.OTHER), fromChosenItem : SubAccountCategoryItem? = null)

    /**
     * This variant has no defaults and no request code, so both the tracking params and the
     * nullable item must be given.
     */
    fun openMoneyPotCreation(activity: Activity, trackingParams: AccountCreationTrackingParams, fromChosenItem : SubAccountCategoryItem?)

}
