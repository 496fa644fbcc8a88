/*
 * Pairs the offered savings-project choices with the one currently selected.
 */
package com.jalbenex.feature.account.impl.view.model.createprojectpot

internal data class SavingsProjectUiState(
    val availableSavingsProject: List<SavingsProject>,
    val selectedSavingsProject: SavingsProject
)
