/*
 * Forwards a picked CoverPicture unchanged to the onPicked callback given at construction.
 */
package com.jalbenex.feature.account

import com.jalbenex.feature.account.model.CoverPicture

internal class CoverPickedHandler(val onPicked: (CoverPicture) -> Unit) : (CoverPicture) -> Unit {

	override fun invoke(picture: CoverPicture) = onCoverPicked(picture)

	private fun onCoverPicked(picture: CoverPicture) {
		onPicked.invoke(picture)
	}
}
