/*
 * Holds one button's text, colour resource and optional click action, which receives the dialog.
 */
package com.jalbenex.designsystem.electrum.organism.popup

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog

internal data class ElectrumPopupButtonData(
    @ColorRes val textColor: Int,
    val text: String,
    val clickListener: ((AlertDialog) -> Unit)?,
)
