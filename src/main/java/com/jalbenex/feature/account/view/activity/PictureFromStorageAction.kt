/*
 * Bottom-sheet action that opens CropImageActivity for a picture from storage under request code
 * 1010, which onActivityResult turns into a FilePath command tracked as IMPORT. logout90Enabled is
 * turned off here and back on in onResume, and both lateinit fields must be set before invoke.
 */
package com.jalbenex.feature.account.view.activity

import android.content.Intent
import com.jalbenex.core.platform.view.image.CropImageActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import app.strings.O

internal class PictureFromStorageAction : () -> Unit {
  lateinit var activity: AccountDisplaySettingsActivity
  lateinit var bottomSheet: ElectrumBottomSheetNativeBuilder

  override fun invoke() {
    activity.logout90Enabled = false
    val intent = Intent(activity, CropImageActivity::class.java)
    intent.putExtra(O.a(23335), "SOURCE_STORAGE")
    intent.putExtra("IMAGE_NAME", AccountDisplaySettingsActivity.Type.ACCOUNT)
    activity.startActivityForResult(intent, 1010)
    bottomSheet.dismiss()
  }
}
