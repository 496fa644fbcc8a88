/*
 * Declares the navigation entry points of the profile feature, taking an Activity,
 * FragmentActivity or Context depending on the target screen. Optional arguments default to null
 * or false, so most callers need only pass the context.
 */
package com.jalbenex.feature.profile

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.history.tracking.RecurringSubscriptionsScreenTrackingSource

interface ProfileNavigator {
  fun navigateToProfile(activity: Activity)
  /**
   * With sections left null and fromBonusCampaign false, only the activity is required.
   */
  fun navigateToProfileSections(activity: Activity, sections: String? = null, fromBonusCampaign: Boolean = false)
  fun navigateToProfileHome(context: Context)
  fun navigateToPaymentBottomSheet(context: Context, onOpenBottomSheetPayment: Boolean? = null, offerName: String? = null, reason: String? = null)
  fun navigateToPersonalInfo(context: Context)
  fun navigateToSettings(context: Context)
  fun navigateToHelp(activity: Activity)
  fun navigateToSection(context: Context, section: String?)
  /**
   * Only the tracking source is required; both ids default to null.
   */
  fun navigateToRecurringTransactionsProfile(context: Context, source: RecurringSubscriptionsScreenTrackingSource, recurringTransactionIdToOpen: String? = null, programIdToOpen: String? = null)
  fun navigateToLimits(context: Context)
  fun navigateToDocuments(activity: Activity)
  fun navigateToMonthSelection(context: Context, monthToSelect: String?)
  fun navigateToTickets(context: Context)
  /**
   * Takes one callback per picture action; the delete callback is nullable and separate from the
   * showDelete flag.
   */
  fun showProfilePictureOptions(
    activity: FragmentActivity,
    currentPicture: Bitmap?,
    showDelete: Boolean,
    onImportPicture: () -> Unit,
    onTakePicture: () -> Unit,
    onDeletePicture: (() -> Unit)?
  )
  fun navigateToSetPassword(context: Context, needSetPassword: Boolean)
}
