/*
 * Screen state: init-contract load, contract load (null until first fetched), and a flag to open
 * signing.
 */
package com.jalbenex.feature.kycsign.viewmodel

import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesInitContract

data class KycQesUiState(
    val initContract: KycQesLoadingState<KycQesInitContract>,
    val contract: KycQesLoadingState<KycQesContract>?,
    val pendingOpenSign: Boolean,
)
