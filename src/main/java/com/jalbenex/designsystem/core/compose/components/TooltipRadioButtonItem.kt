/*
 * One radio choice: its label, selected state and a callback run on selection.
 */
package com.jalbenex.designsystem.core.compose.components

data class TooltipRadioButtonItem(
    val text: String,
    val isSelected: Boolean,
    val onSelected: () -> Unit
)
