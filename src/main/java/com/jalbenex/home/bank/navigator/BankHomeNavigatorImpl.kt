/*
 * Implements HomeNavigator and SchemeHandler for the bank home. It builds and launches
 * BankHomeActivity intents, opens the customization, push-permission and account-reordering
 * screens, and claims one deep-link scheme. It also holds the welcoming bottom-sheet click
 * handlers that WelcomingOkClick and WelcomingLydiaPlansClick forward to; each handler tracks the
 * choice and then dismisses the sheet.
 */
package com.jalbenex.home.bank.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.account.view.activity.AuthorisePushNotificationActivity
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.home.welcome.tracking.WelcomingOnBoardingStartFreeVersionEvent.WelcomingOnBoardingChoice
import com.jalbenex.feature.home.welcome.tracking.WelcomingTracker
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.home.api.HomeNavigator
import com.jalbenex.home.bank.ui.activity.BankHomeActivity
import com.jalbenex.home.bank.ui.activity.BankHomeCustomizationActivity
import com.jalbenex.home.bank.ui.activity.ReorderAccountsActivity
import dagger.Lazy
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class BankHomeNavigatorImpl @Inject constructor(
    private val welcomingTracker: WelcomingTracker,
    private val lydiaOfferNavigator: Lazy<LydiaOfferNavigator>,
) : HomeNavigator, SchemeHandler {

    override fun createHomeIntent(context: Context): Intent =
        Intent(context, BankHomeActivity::class.java)

    override fun navigateToHome(
        context: Context,
        instantLoanFeesAmount: Float?,
        showAuthenticationCheck: Boolean,
        checkPushNotificationPermission: Boolean,
        extras: Intent?,
        clearStack: Boolean,
        additionalFlags: Int?
    ) {
        val intent = createHomeIntent(context).apply {
            // When clearStack is true, NEW_TASK plus CLEAR_TASK starts a fresh task with home as
            // its root. When it is false, CLEAR_TOP plus SINGLE_TOP reuses an existing home
            // instance and pops the activities above it. additionalFlags are OR'd on top, and null
            // adds nothing.
            addFlags((if (clearStack) Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK else Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP) or (additionalFlags ?: 0))
            putExtra("LATEST_INSTANT_LOAN_FEES_AMOUNT", instantLoanFeesAmount)
            putExtra("SKIP_AUTHENTICATION_CHECK", showAuthenticationCheck)
            putExtra("CHECK_PUSH_NOTIFICATION_PERMISSION", checkPushNotificationPermission)
            // Caller extras are copied last, so any extra with the same key as one of the three
            // above replaces it.
            if (extras != null) putExtras(extras)
        }
        context.startActivity(intent)
    }

    override fun navigateWithReason(context: Context, reason: String) =
        context.startActivity<BankHomeCustomizationActivity>("TRACKING_REASON" to reason)

    override fun navigateToAccounts(context: Context) = context.startActivity<AuthorisePushNotificationActivity>()

    override fun navigateToDashboard(context: Context) = context.startActivity<ReorderAccountsActivity>()

    override fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String>,
        schemeOrigin: SchemeOrigin
    ): Boolean {
        return when (scheme) {
            // Only HOME_BACKGROUND_CUSTOMIZATION is handled: it opens the customization screen
            // with reason "deeplink" and returns true. Every other scheme returns false.
            Scheme.HOME_BACKGROUND_CUSTOMIZATION -> true.also {
                navigateWithReason(activity, "deeplink")
            }

            else -> false
        }
    }

    fun onOkClicked(view: View?, bottomSheet: LydiaBottomSheet) {
        welcomingTracker.trackChoice(
            WelcomingOnBoardingChoice.OK
        )
        bottomSheet.dismiss()
    }

    fun onLydiaPlansClicked(view: View?, context: Context, bottomSheet: LydiaBottomSheet) {
        welcomingTracker.trackChoice(
            WelcomingOnBoardingChoice.LYDIA_PLANS
        )
        // Offer navigation starts before the sheet is dismissed.
        lydiaOfferNavigator.get().navigateToSubscribeLydiaOffer(context)
        bottomSheet.dismiss()
    }

}
