/*
 * Declares the navigation contract other code uses to enter the top-up flows. Four methods open
 * the top-up screen in different forms, and one asks the user to choose between KYC and
 * cancelling. Default values let most callers pass only a context, the account and a
 * trackingReason.
 */
package com.jalbenex.feature.topup.ui

import android.app.Activity
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.topup.api.ui.model.TopUpDeepLinkParams

interface TopUpNavigator {

    fun navigateToTopUpWithTracking(context: BaseActivity, trackingReason: String)

    /**
     * trackingReason has no default and comes after defaulted parameters, so callers pass it by
     * name. Defaults declared on an interface method also apply to calls made through any
     * implementation.
     */
    fun navigateToTopUpLydiaAccount(
        context: BaseActivity,
        amount: Float = 0F,
        account: LydiaAccount,
        accountToPreSelect: ActiveAccount? = null,
        isWarningToastDisplayed: Boolean = false,
        isCreditLineDisplayed: Boolean = false,
        isBankTransferAvailable: Boolean = true,
        isTimerToastDisplayed: Boolean = false,
        isFromP2P: Boolean = false,
        isFromLydiaOffer: Boolean = false,
        isExternalCardSectionToOpen: Boolean = false,
        redirectToAccountDetailsAfterPayment: Boolean = false,
        canAccountBeChanged: Boolean = true,
        trackingReason: String,
        topUpDeepLinkParams: TopUpDeepLinkParams? = null,
        forceQuickTopUp: Boolean = false,
        onSuccess: (() -> Unit)? = null
    )

    /**
     * This takes an account id instead of a LydiaAccount. It also lacks the isFromLydiaOffer,
     * redirectToAccountDetailsAfterPayment and forceQuickTopUp options.
     */
    fun navigateToTopUpLydiaAccountById(
        context: BaseActivity,
        amount: Float = 0F,
        accountId: Long,
        accountToPreSelect: ActiveAccount? = null,
        isWarningToastDisplayed: Boolean = false,
        isCreditLineDisplayed: Boolean = false,
        isBankTransferAvailable: Boolean = true,
        isTimerToastDisplayed: Boolean = false,
        isFromP2P: Boolean = false,
        isExternalCardSectionToOpen: Boolean = false,
        canAccountBeChanged: Boolean = true,
        trackingReason: String,
        topUpDeepLinkParams: TopUpDeepLinkParams? = null,
        onSuccess: (() -> Unit)? = null
    )

    fun navigateToKycOrCancel(
        context: BaseActivity,
        onUserChooseKYC: () -> Unit,
        onCancel: () -> Unit
    )

    /**
     * This is the only method that accepts a plain Activity, and it has no defaults, so every
     * argument is explicit even though accountId and type may be null.
     */
    fun navigateToTopUpWithType(
        context: Activity,
        accountId: Long?,
        amount: Float,
        type: String?,
        isAmountOpened: Boolean
    )
}
