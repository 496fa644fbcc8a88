/*
 * Exposes a fixed transfer screen state: uiState holds a default SavingsTransferCFCALUIState, and
 * this class never changes it.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.feature.savings.ui.model.SavingsTransferCFCALUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SavingsTransferCFCALViewModel @Inject constructor() : ViewModel() {

    private val mutableState = MutableStateFlow(SavingsTransferCFCALUIState())
    val uiState: StateFlow<SavingsTransferCFCALUIState> = mutableState.toStateFlow(viewModelScope, mutableState.value)
}
