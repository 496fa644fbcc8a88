/*
 * Bottom-sheet action that opens CropImageActivity for a camera shot under request code 1011,
 * which onActivityResult turns into a FilePath picture command. logout90Enabled is turned off here
 * and back on in onResume, and both lateinit fields must be set before invoke.
 */
package com.jalbenex.feature.account.view.activity

import android.content.Intent
import com.jalbenex.core.platform.view.image.CropImageActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import app.strings.O

internal class PictureFromCameraAction : () -> Unit {
  lateinit var activity: AccountDisplaySettingsActivity
  lateinit var bottomSheet: ElectrumBottomSheetNativeBuilder

  override fun invoke() {
    activity.logout90Enabled = false
    val intent = Intent(activity, CropImageActivity::class.java)
    intent.putExtra(O.a(23347), "SOURCE_CAMERA")
    intent.putExtra("IMAGE_NAME", AccountDisplaySettingsActivity.Type.ACCOUNT)
    activity.startActivityForResult(intent, 1011)
    bottomSheet.dismiss()
  }
}
