/*
 * Watches the member's cards to tell the renewal start screen whether the card choice is already
 * settled. isSelected becomes true when no card exists or when the single card matches
 * selectedCard.
 */
package com.jalbenex.feature.lydiacard.viewmodel

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.lydiacard.network.usecase.ObserveLydiaCards
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LydiaCardRenewInitViewModel @Inject constructor(
    observeLydiaCards: ObserveLydiaCards
) : BaseViewModel() {

    /**
     * Set by the screen. It is only compared against the cards when ObserveLydiaCards emits.
     */
    var selectedCard: LydiaCardV2? = null

    private val mutableIsSelected = MutableStateFlow(false)
    val isSelected = mutableIsSelected.asStateFlow()

    init {
        // selectedCard is read on each emission, so changing it does not update isSelected until
        // the next card list arrives.
        observeLydiaCards.execute(null, {
            // True when there is no card, or the only card is the selected one
            mutableIsSelected.value =
                it.isEmpty() || (it.size == 1 && it[0].id == selectedCard?.id)
        })
    }

}
