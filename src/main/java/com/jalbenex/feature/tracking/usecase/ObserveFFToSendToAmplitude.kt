/*
 * Turns live feature-flipping updates into a flow of labels for Amplitude. Each emitted flipping
 * map is cut down to the card-access keys. Each kept entry becomes "key_on" or "key_off" according
 * to its boolean.
 */
package com.jalbenex.feature.tracking.usecase

import com.jalbenex.core.featureflipping.lydiacard.LydiaCardWidgetFeatureFlippling
import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Observe specific featureFlipping state and retrieve the list of key to send
 */
class ObserveFFToSendToAmplitude @Inject constructor(
    private val flippingState: FlippingState
) : FlowableUseCase<Unit, List<String>>() {

    /**
     * Only keys in this list get reported, so a new flag needs adding here to be tracked.
     */
    private val cardAccesKeys: List<String> = listOf(LydiaCardWidgetFeatureFlippling.HomepageCardAccess.key)

    override suspend fun run(params: Unit): Flow<List<String>> {
        // Emits a new list on every flipping update, and the list is empty when no listed key is
        // present. For example, an enabled key "k" yields ["k_on"].
        return flippingState.observeFlipping()
            .map { flippingMap ->
                flippingMap.map
                    .filterKeys { it in cardAccesKeys }
                    .map { (key, isEnabled) ->
                        "${key}_${if (isEnabled) "on" else "off"}"
                    }
            }
    }

    companion object
}
