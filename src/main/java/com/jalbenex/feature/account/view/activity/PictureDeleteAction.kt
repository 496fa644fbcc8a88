/*
 * Bottom-sheet action that marks the account picture for deletion. It stores
 * AccountPictureCommand.Delete as pending, shows the placeholder drawable and the empty state,
 * enables saving and closes the sheet. activity and bottomSheet must be assigned before invoke, or
 * reading the lateinit field throws.
 */
package com.jalbenex.feature.account.view.activity

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.feature.account.usecase.AccountPictureCommand

internal class PictureDeleteAction : () -> Unit {
  lateinit var activity: AccountDisplaySettingsActivity
  lateinit var bottomSheet: ElectrumBottomSheetNativeBuilder

  override fun invoke() {
    activity.pendingPictureCommand = AccountPictureCommand.Delete
    activity.binding.picture.setImageDrawable(
      ResourcesCompat.getDrawable(activity.resources, com.jalbenex.core.R.drawable.dash_iron, null)
    )
    activity.binding.editPictureLayout.visibility = View.GONE
    activity.binding.pictureEmptyState.visibility = View.VISIBLE
    activity.displaySave()
    bottomSheet.dismiss()
  }
}
