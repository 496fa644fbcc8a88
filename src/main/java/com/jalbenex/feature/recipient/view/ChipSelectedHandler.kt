/*
 * Forwards each selected chip to the picker activity's applyChipSelection, whether called as a
 * function or through selectChip.
 */
package com.jalbenex.feature.recipient.view

import com.jalbenex.core.platform.view.chip.Chip

/**
 * Handler for chip selection events.
 */
class ChipSelectedHandler(private val receiver: RecipientsPickerActivity) : (Chip) -> Unit {
    override fun invoke(chip: Chip) {
        selectChip(chip)
    }

    fun selectChip(chip: Chip) {
        receiver.applyChipSelection(chip)
    }
}
