/*
 * Closes a bottom sheet and starts CropImageActivity with a storage source, handing the cropped
 * image file to onCropped through CropStorageResultListener.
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

internal class CropFromStorageAction(
	val builder: ElectrumBottomSheetCustomBuilder,
	val activity: BaseActivity,
	val onCropped: (File) -> Unit
) : () -> Unit {

	override fun invoke() {
		openCropFromStorage()
	}

	private fun openCropFromStorage() {
		builder.dismiss()
		// The crop intent tags the image with the MONEY_POT type name as IMAGE_NAME and the
		// storage source.
		val intent = RequestFabric.create(
			activity.intentFor<CropImageActivity>(
				O.a(19074) to "SOURCE_STORAGE",
				"IMAGE_NAME" to Account.Type.MONEY_POT.toString()
			),
			null
		)
		// With -1 as the expected code, only Activity.RESULT_OK results pass the listener's check;
		// any other result code is dropped.
		InlineActivityResult.startForResult(
			activity,
			intent,
			CropStorageResultListener(-1, onCropped)
		)
	}
}
