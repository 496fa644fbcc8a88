/*
 * Holds a composable lambda that calls ReceiptEditableLabel once with a fixed long label and
 * placeholder, in the enabled, editable and editing state, and every callback does nothing.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

internal val ComposableSingletonsReceiptEditableLabelKt: @Composable () -> Unit = {
    ReceiptEditableLabel(
        value = TextFieldValue("Label t t t t t t t t t t t o p g r d"),
        placeholder = "Place holder",
        enabled = true,
        isEditable = true,
        isEditing = true,
        onValidateLabelClicked = {},
        onLabelChanged = { },
        onFocusObtained = {},
        onEditSouvenirPictureSelected = {}
    )
}
