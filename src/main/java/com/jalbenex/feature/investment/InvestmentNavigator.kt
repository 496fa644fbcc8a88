/*
 * Declares the investment feature's navigation entry points, each started from a given context
 * plus optional flags and ids with defaults, so callers pass only what differs from the usual
 * case. Gift, social and onboarding flows sit beside the main invest screen and its composition
 * tab.
 */
package com.jalbenex.feature.investment

import android.app.Activity
import android.content.Context
import com.jalbenex.feature.account.view.tracking.event.AccountTrackingEvent

interface InvestmentNavigator {
  /**
   * All four flags default to false.
   */
  fun navigateToInvest(
    context: Context,
    openKeyBoard: Boolean = false,
    isForGift: Boolean = false,
    earnDividend: Boolean = false,
    frenchFilter: Boolean = false
  )

  fun navigateToCompositionTab(context: Context, showIncentiveFirstTradePopup: Boolean = false)

  fun navigateToReceiveGift(context: Context, assetUuid: String? = null)

  fun navigateToOfferGift(context: Context, reason: String? = null)

  fun navigateToInit(context: Context, isNewUser: Boolean = false)

  /**
   * Unlike the other entry points it needs an Activity, not just a Context.
   */
  fun navigateToCheckpoints(
    context: Activity,
    reason: AccountTrackingEvent.Reason = AccountTrackingEvent.Reason.OTHER,
    skipInit: Boolean = false,
    skipWelcoming: Boolean = false
  )

  fun navigateToSocialInit(
    context: Context,
    forceRedirectToSharing: Boolean = false,
    autoGenerateSharingLink: Boolean = false
  )

  fun navigateToSocialFollow(context: Context, connectionId: String? = null)

  fun navigateToSocialSharing(
    context: Context,
    checkRegistered: Boolean = true,
    autoGenerateSharingLink: Boolean = false
  )
}
