/*
 * Opens ProfileActivity from an Activity or Context, passing one ProfileFragmentParams.Params
 * value under the extra key "PARAM_KEY_PROFILE" to choose what it shows. Each override uses Anko's
 * startActivity, which puts the pair into the intent extras and starts the activity at once. Some
 * methods choose the value from a nullable argument and fall back to a fixed section when it is
 * null. The password navigator and logout handler are only handed on to SharedProfileNavigator;
 * this class keeps neither.
 */
package com.jalbenex.feature.profile.bank.ui

import android.app.Activity
import android.content.Context
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource
import com.jalbenex.feature.logout90.LogoutHandler
import com.jalbenex.feature.password.ui.PasswordNavigator
import com.jalbenex.feature.profile.SharedProfileNavigator
import com.jalbenex.feature.profile.ui.activity.ProfileActivity
import com.jalbenex.feature.profile.ui.view.params.ProfileFragmentParams
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class BankProfileNavigatorImpl @Inject constructor(
  passwordNavigator: PasswordNavigator,
  logoutHandler: LogoutHandler
) : SharedProfileNavigator(passwordNavigator, logoutHandler) {
  override fun navigateToProfile(activity: Activity) {
    activity.startActivity<ProfileActivity>("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Display)
  }

  /**
   * A non-null sections string, even an empty one, goes to forDeeplinkCode together with
   * fromBonusCampaign; null falls back to Identity, and the flag is then unused.
   */
  override fun navigateToProfileSections(activity: Activity, sections: String?, fromBonusCampaign: Boolean) {
    activity.startActivity<ProfileActivity>(
        sections?.run { "PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.forDeeplinkCode(this, fromBonusCampaign) }
          ?: ("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Identity)
      )
  }

  override fun navigateToProfileHome(context: Context) {
    context.startActivity<ProfileActivity>("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Ibans)
  }

  override fun navigateToPaymentBottomSheet(
    context: Context,
    onOpenBottomSheetPayment: Boolean?,
    offerName: String?,
    reason: String?,
  ) {
    // Offers carries all three nullable arguments exactly as given, nulls included.
    context.startActivity<ProfileActivity>("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Offers(
      onOpenBottomSheetPayment,
      offerName,
      reason
    ))
  }

  /**
   * The only method here that passes no PARAM_KEY_PROFILE extra, so ProfileActivity starts without
   * any params.
   */
  override fun navigateToPersonalInfo(context: Context) {
    context.startActivity<ProfileActivity>()
  }

  override fun navigateToSettings(context: Context) {
    context.startActivity<ProfileActivity>("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Membership)
  }

  override fun navigateToHelp(activity: Activity) {
    activity.startActivity<ProfileActivity>("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Security)
  }

  /**
   * Same pattern as navigateToProfileSections but without a bonus flag: a non-null section is
   * decoded by forDeeplinkCode, and null gives Documents.
   */
  override fun navigateToSection(context: Context, section: String?) {
    context.startActivity<ProfileActivity>(
      section?.run { "PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.forDeeplinkCode(this) }
        ?: ("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Documents)
    )
  }

  override fun navigateToRecurringTransactionsProfile(
    context: Context,
    source: RecurringSubscriptionsScreenTrackingSource,
    recurringTransactionIdToOpen: String?,
    programIdToOpen: String?,
  ) {
    // Named arguments keep the two ids apart, since both are String? and could otherwise be
    // swapped unnoticed.
    context.startActivity<ProfileActivity>(
      "PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.RecurringTransactions(
        trackingSource = source,
        recurringTransactionIdToOpen = recurringTransactionIdToOpen,
        programIdToOpen = programIdToOpen
      )
    )
  }

  override fun navigateToLimits(context: Context) {
    context.startActivity<ProfileActivity>("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Beneficiaries)
  }

  override fun navigateToDocuments(activity: Activity) {
    activity.startActivity<ProfileActivity>("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Notification)
  }

  /**
   * Only whether monthToSelect is null matters; its text is never passed on. Any non-null value
   * selects LimitFees, and null selects Limits.
   */
  override fun navigateToMonthSelection(context: Context, monthToSelect: String?) {
    context.startActivity<ProfileActivity>(
      "PARAM_KEY_PROFILE" to  (monthToSelect?.run {
        ProfileFragmentParams.Params.LimitFees
      } ?: ProfileFragmentParams.Params.Limits)
    )
  }

  override fun navigateToTickets(context: Context) {
    context.startActivity<ProfileActivity>("PARAM_KEY_PROFILE" to ProfileFragmentParams.Params.Insurance)
  }
}
