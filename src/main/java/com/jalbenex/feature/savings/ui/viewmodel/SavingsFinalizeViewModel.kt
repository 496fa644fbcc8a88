package com.jalbenex.feature.savings.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.designsystem.electrum.organism.onboardingstepline.compose.style.ElectrumOnboardingStepLineStatus
import com.jalbenex.feature.savings.domain.model.SavingsStatus
import com.jalbenex.feature.savings.domain.model.toStepLineStatus
import com.jalbenex.feature.savings.impl.R
import com.jalbenex.feature.savings.ui.model.SavingsFinalizeScreenUIState
import com.jalbenex.feature.savings.ui.model.SavingsUIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class SavingsFinalizeViewModel @Inject constructor() : ViewModel() {
    /**
     * These defaults are shown until a Success state arrives.
     */
    private val mutableState = MutableStateFlow(
        SavingsFinalizeScreenUIState(
            listOf(
                SavingsFinalizeScreenUIState.HousingJustification(
                    status = ElectrumOnboardingStepLineStatus.Todo
                ),
                SavingsFinalizeScreenUIState.ContractSignature(
                    status = ElectrumOnboardingStepLineStatus.Later
                ),
                SavingsFinalizeScreenUIState.FirstTransfer(
                    status = ElectrumOnboardingStepLineStatus.Later
                ),
            )
        )
    )

    private val state = mutableState.toStateFlow(viewModelScope, mutableState.value)

    fun getState() = state

    fun updateSteps(uiState: SavingsUIState) {
        when (uiState) {
            is SavingsUIState.Success -> {
                // The whole list is replaced rather than patched, so every step is recomputed from
                // the user on each Success.
                mutableState.value = SavingsFinalizeScreenUIState(
                    listOf(
                        SavingsFinalizeScreenUIState.HousingJustification(
                            status = uiState.user.documentsStatus.toStepLineStatus(),
                            description = if (uiState.user.documentsStatus
                                    .toStepLineStatus() == ElectrumOnboardingStepLineStatus.Pending
                            ) {
                                // The second subtitle is used only when the documents status maps
                                // to Pending; any other mapped status keeps the first subtitle.
                                R.string.savings_finalization_step1_subtitle2
                            } else {
                                R.string.savings_finalization_step1_subtitle
                            }
                        ),
                        SavingsFinalizeScreenUIState.ContractSignature(
                            status = if (uiState.user.documentsStatus == SavingsStatus.MISSING) {
                                // While documents are MISSING, the signature step stays Later
                                // whatever signingStatus says.
                                ElectrumOnboardingStepLineStatus.Later
                            } else {
                                uiState.user.signingStatus.toStepLineStatus()
                            }
                        ),
                        SavingsFinalizeScreenUIState.FirstTransfer(
                            status = if (uiState.user.signingStatus == SavingsStatus.MISSING
                                && uiState.user.firstPaymentStatus != SavingsStatus.SUCCESS
                            ) {
                                // The step is Later only when signing is MISSING and the first
                                // payment is not SUCCESS. With signing MISSING and payment
                                // SUCCESS, it still shows the mapped payment status.
                                ElectrumOnboardingStepLineStatus.Later
                            } else {
                                uiState.user.firstPaymentStatus.toStepLineStatus()
                            }
                        ),
                    ),
                )
            }

            else -> {}
        }
    }
}
