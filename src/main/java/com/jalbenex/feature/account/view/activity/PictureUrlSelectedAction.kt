/*
 * Bottom-sheet action for a chosen picture URL. It stores a SetUrl command, which showSaveProgress
 * passes on in the account params. It then shows the picture from url with the edit layout,
 * enables saving and closes the sheet. url, activity and bottomSheet are lateinit and must all be
 * set before invoke.
 */
package com.jalbenex.feature.account.view.activity

import android.view.View
import com.jalbenex.core.extension.loadUrl
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.account.usecase.AccountPictureCommand

internal class PictureUrlSelectedAction : () -> Unit {
  lateinit var activity: AccountDisplaySettingsActivity
  lateinit var url: String
  lateinit var bottomSheet: ElectrumBottomSheetNativeBuilder

  override fun invoke() {
    activity.pendingPictureCommand = AccountPictureCommand.SetUrl(url)

    activity.binding.pictureEmptyState.visibility = View.GONE
    activity.binding.picture.loadUrl(
      url = url,
      loadQuietly = false,
      onStatus = {
        activity.showPictureActionSheet()
      }
    )
    activity.binding.editPictureLayout.visibility = View.VISIBLE
    activity.displaySave()
    bottomSheet.dismiss()
  }
}
