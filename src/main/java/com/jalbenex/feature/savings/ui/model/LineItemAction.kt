/*
 * Describes one line item with a label, optional amount, nullable enabled and selected flags,
 * error state and optional click callback.
 */
package com.jalbenex.feature.savings.ui.model

data class LineItemAction(
    val name: String,
    val amount: String? = null,
    val isEnabled: Boolean? = null,
    val isSelected: Boolean? = null,
    val needInputField: Boolean = false,
    val need: Boolean = false,
    val isError: Boolean = false,
    val errorText: String? = null,
    val onClick: (() -> Unit)? = null
) {
    /**
     * True only when an input field is requested and isEnabled is exactly true; a null isEnabled
     * yields false.
     */
    val isInputFieldNeeded: Boolean
        get() = needInputField && (isEnabled == true)
}
