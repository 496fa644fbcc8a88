/*
 * UI state wrapping a single domain ProofOfResidency value.
 */
package com.jalbenex.feature.savings.ui.model

import com.jalbenex.feature.savings.domain.model.ProofOfResidency

data class ProofOfResidencyUIState(
    val proofOfResidency: ProofOfResidency
)
