/*
 * Closes a bottom sheet and opens the cover picture gallery for accountId, routing the chosen
 * CoverPicture to onPicked through CoverPickedHandler.
 */
package com.jalbenex.feature.account

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.feature.account.model.CoverPicture

internal class OpenCoverGalleryAction(
	val builder: ElectrumBottomSheetCustomBuilder,
	val navigator: AccountNavigator,
	val accountId: Long,
	val onPicked: (CoverPicture) -> Unit
) : () -> Unit {

	override fun invoke() {
		openCoverGallery()
	}

	private fun openCoverGallery() {
		builder.dismiss()
		// builder.activity is read after dismiss(), so it must still be usable at that point.
		navigator.coverGalleryNavigator
			.pickCoverPicture(builder.activity, accountId, onSuccess = CoverPickedHandler(onPicked))
	}
}
