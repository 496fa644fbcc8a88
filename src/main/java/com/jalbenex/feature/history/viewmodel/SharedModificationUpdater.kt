package com.jalbenex.feature.history.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects boolean preference values
 * and updates the model's [ReceiptViewModel.sharedModificationAsked] flag.
 *
 * Uses a [model] reference and writes the flag through update().
 */
class SharedModificationUpdater(
    private val model: ReceiptViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean): Unit = updateFlag(value)
    private fun updateFlag(restored: Boolean) {
        // The previous flag is ignored, so each emitted preference value simply overwrites it and
        // the model mirrors storage.
        model.sharedModificationAsked.update { restored }
    }
}
