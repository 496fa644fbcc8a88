/*
 * Picks the document-preparation screen variant from the registration flow. The state starts as
 * Loading, and updateForFlow maps each RegistrationFlow value to its own screen state. A null flow
 * sends the screen back to Loading.
 */
package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.feature.savings.ui.model.RegistrationFlow
import com.jalbenex.feature.savings.ui.model.SavingsPrepareDocumentScreenUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SavingsPrepareDocumentViewModel @Inject constructor() : ViewModel() {

    private val mutableState = MutableStateFlow<SavingsPrepareDocumentScreenUIState>(
        SavingsPrepareDocumentScreenUIState.Loading
    )
    private val state = mutableState.toStateFlow(viewModelScope, mutableState.value)

    fun getState() = state

    fun updateForFlow(registrationFlow: RegistrationFlow?) {
        // The when covers null and the three enum values with no else branch, so adding a
        // RegistrationFlow value stops this from compiling until the new value is mapped.
        mutableState.value = when (registrationFlow) {
            null -> {
                SavingsPrepareDocumentScreenUIState.Loading
            }

            RegistrationFlow.PRODUCT_ONLY -> {
                // Each call builds a fresh state object, even when the flow is the same as before.
                SavingsPrepareDocumentScreenUIState.ProductOnly()
            }

            RegistrationFlow.PRODUCT_ONLY_WITH_BALANCE_BELOW_20 -> {
                SavingsPrepareDocumentScreenUIState.ProductOnlyBelowThreshold()
            }

            RegistrationFlow.USER_AND_PRODUCT -> {
                SavingsPrepareDocumentScreenUIState.UserAndProduct()
            }
        }
    }
}
