/*
 * UI state that holds an optional member, which defaults to null.
 */
package com.jalbenex.feature.humanbanking.bank.model

import com.jalbenex.core.models.Member

data class SumeriaPlusHelpUiState(
    val member: Member? = null,
)
