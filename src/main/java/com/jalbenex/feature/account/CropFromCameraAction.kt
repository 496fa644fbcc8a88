/*
 * Closes a bottom sheet and starts CropImageActivity with a camera source, handing the cropped
 * image file to onCropped through CropCameraResultListener.
 */
package com.jalbenex.feature.account

import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.core.platform.view.image.CropImageActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.feature.account.model.Account
import app.strings.O
import java.io.File
import org.jetbrains.anko.intentFor

internal class CropFromCameraAction(
    val builder: ElectrumBottomSheetCustomBuilder,
    val activity: BaseActivity,
    val onCropped: (File) -> Unit
) : () -> Unit {

    override fun invoke() {
        openCropFromCamera()
    }

    private fun openCropFromCamera() {
        // The sheet closes first, so it is gone whether or not the crop screen later returns a
        // result.
        builder.dismiss()
        // The listener gets request code -1 and forwards only results whose code equals it, which
        // is Activity.RESULT_OK; a cancel (0) reaches nothing. IMAGE_NAME carries the MONEY_POT
        // type name.
        InlineActivityResult.startForResult(
            activity,
            RequestFabric.create(
                activity.intentFor<CropImageActivity>(
                    O.a(19047) to "SOURCE_CAMERA",
                    "IMAGE_NAME" to Account.Type.MONEY_POT.toString()
                ), null
            ),
            CropCameraResultListener(-1, onCropped)
        )
    }
}
