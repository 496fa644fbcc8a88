/*
 * Holds the inputs for one popup: a required title, description and image flag, with an
 * illustration picture size and all four button labels null by default.
 */
package com.jalbenex.feature.styleguide.view.organism

import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupPictureSize

internal data class PopupRequest(
    val title: String,
    val description: String,
    val image: Boolean,
    val pictureSize: ElectrumPopupPictureSize = ElectrumPopupPictureSize.Illustration,
    val primaryButton: String? = null,
    val secondaryButton: String? = null,
    val dangerButton: String? = null,
    val defaultButton: String? = null
)
