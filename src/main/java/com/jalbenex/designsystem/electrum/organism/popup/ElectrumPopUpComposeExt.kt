/*
 * Wraps ElectrumPopup with a single button, so the same onClick serves as ElectrumPopup's first
 * argument and as that button's handler.
 */
package com.jalbenex.designsystem.electrum.organism.popup

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton

@Composable
fun ElectrumPopupSimple(
    onClick: () -> Unit,
    title: String? = null,
    description: String? = null,
    closeButtonText: String,
) {
    // Passing onClick positionally and again to the button means both paths run the caller's same
    // lambda.
    ElectrumPopup(
        onClick,
        title = title,
        description = description,
        buttons = {
            ElectrumPopUpButton(
                text = closeButtonText,
                onClick = onClick,
            )
        },
    )
}
