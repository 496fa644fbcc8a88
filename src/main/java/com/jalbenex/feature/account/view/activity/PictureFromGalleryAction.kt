/*
 * Bottom-sheet action that lets the user pick a cover through coverGalleryNavigator for this
 * account's id. The sheet stays open until a callback runs. On failure the callback only restores
 * logout90Enabled and closes the sheet. On success it also stores a SetUrl command, loads the
 * picked URL, enables saving and tracks a GALLERY picture.
 */
package com.jalbenex.feature.account.view.activity

import android.view.View
import com.jalbenex.core.extension.loadUrl
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.AccountPictureCommand
import com.jalbenex.feature.account.view.tracking.event.PictureTrackingEvent

internal class PictureFromGalleryAction : () -> Unit {
  lateinit var activity: AccountDisplaySettingsActivity
  lateinit var bottomSheet: ElectrumBottomSheetNativeBuilder

  override fun invoke() {
    // Turned off for the picking flow. Both callbacks turn it back on, and so does onResume on
    // return.
    activity.logout90Enabled = false
    activity.coverGalleryNavigator.pickCoverPicture(
      activity = activity,
      accountId = activity.account.id,
      onFailed = {
        activity.logout90Enabled = true
        bottomSheet.dismiss()
      },
      onSuccess = {
        activity.logout90Enabled = true
        activity.pendingPictureCommand = AccountPictureCommand.SetUrl(it.pictureUrl)

        activity.binding.pictureEmptyState.visibility = View.GONE
        activity.binding.picture.loadUrl(
          url = it.pictureUrl,
          loadQuietly = false,
          onStatus = {
            activity.showPictureActionSheet()
          }
        )
        activity.displaySave()
        activity.accountTracker.trackAccountPictureAdded(
          activity.account as ActiveAccount,
          PictureTrackingEvent.CoverType.GALLERY
        )
        bottomSheet.dismiss()
      }
    )
  }
}
