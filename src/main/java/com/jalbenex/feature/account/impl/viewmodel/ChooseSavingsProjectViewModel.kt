/*
 * Holds the savings project choice screen's state. Every SavingsProject entry is offered and
 * CHOICE_1 starts selected. selectProject swaps only the selection, and observers read the
 * read-only uiState.
 */
package com.jalbenex.feature.account.impl.viewmodel

import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.account.impl.view.model.createprojectpot.SavingsProject
import com.jalbenex.feature.account.impl.view.model.createprojectpot.SavingsProjectUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class ChooseSavingsProjectViewModel @Inject constructor(
) : BaseViewModel() {
    private val mutableUiState = MutableStateFlow(
        SavingsProjectUiState(
            availableSavingsProject = SavingsProject.entries,
            selectedSavingsProject = SavingsProject.CHOICE_1
        )
    )
    val uiState: StateFlow<SavingsProjectUiState> = mutableUiState.asStateFlow()

    fun selectProject(savingsProject: SavingsProject) {
        // update applies the copy atomically, so concurrent calls cannot lose a selection; the
        // choice is not checked against the offered list.
        mutableUiState.update { it.copy(selectedSavingsProject = savingsProject) }
    }
}
