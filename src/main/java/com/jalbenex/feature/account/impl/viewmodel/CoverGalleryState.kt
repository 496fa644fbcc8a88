/*
 * Models the gallery's steps: nothing chosen, a picture selected, then that picture confirmed;
 * only the last two carry one.
 */
package com.jalbenex.feature.account.impl.viewmodel

import com.jalbenex.feature.account.model.CoverPicture

sealed class CoverGalleryState {
    object Pending : CoverGalleryState()

    data class CoverSelected(override val picture: CoverPicture) : CoverGalleryState()

    data class CoverValidated(override val picture: CoverPicture) : CoverGalleryState()

    open val picture: CoverPicture? = null
}
