/*
 * Backs a single-mandate screen: renaming, disabling and loading transaction history. Each action
 * runs a use case that writes only into private LiveData. A MediatorLiveData watches the renamed
 * mandate and the deactivation flag and turns each change into a MandateState on state. History
 * results go into a separate stream exposed read-only as history.
 */
package com.jalbenex.feature.mandate.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.mandate.api.domain.model.Mandate
import com.jalbenex.feature.mandate.domain.usecase.DisableMandate
import com.jalbenex.feature.mandate.domain.usecase.UpdateMandateLabel
import com.jalbenex.feature.transaction.network.usecase.GetHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MandateViewModel @Inject constructor(
    private val updateMandateLabel: UpdateMandateLabel,
    private val disableMandate: DisableMandate,
    private val getHistory: GetHistory,
) : BaseViewModel() {

    /**
     * Filled by GetHistory through runUseCase in loadHistory.
     */
    private val historyResult = MutableLiveData<Result<GetHistory.Result>>()
    val history = historyResult.asLiveData()

    private val selectedMandate = MutableLiveData<Mandate>()
    private val deactivated = MutableLiveData<Boolean>()

    private val mediatorState = MediatorLiveData<MandateState>()
    val state: LiveData<MandateState> = mediatorState.asLiveData()

    init {
        // Fires whenever setLabel succeeds; a null mandate maps to ErrorNameSaved. Because
        // postValue is used, two updates before the main thread runs deliver only the last one.
        mediatorState.addSource(selectedMandate) {
            if (it == null) {
                mediatorState.postValue(MandateState.ErrorNameSaved)
            } else {
                mediatorState.postValue(MandateState.NameSaved)
            }
        }

        // true maps to Deactivated, while false or null maps to ErrorDeactivated.
        mediatorState.addSource(deactivated) {
            if (it == true) {
                mediatorState.postValue(MandateState.Deactivated)
            } else {
                mediatorState.postValue(MandateState.ErrorDeactivated)
            }
        }
    }

    fun setLabel(mandate: Mandate, newLabel: String) {
        // The label is set on a copy, so the caller's mandate is unchanged. Only success is
        // handled here, by storing the mandate the use case returns.
        updateMandateLabel.execute(
            UpdateMandateLabel.Params(mandate.copy(label = newLabel)),
            onSuccess = { selectedMandate.value = it },
            scope = viewModelScope,
        )
    }

    fun deactivateMandate(mandate: Mandate) {
        // On success the flag becomes true, and the mediator emits Deactivated.
        disableMandate.launch(DisableMandate.Params(mandate), onSuccess = {
            deactivated.value = true
        }, scope = viewModelScope)
    }

    fun loadHistory(mandate: Mandate) {
        // Asks for this mandate's history at 30 entries per page; the outcome lands in
        // historyResult.
        getHistory.runUseCase(
            GetHistory.Params(
                mandateId = mandate.id,
                nbByPage = 30,
            ),
            historyResult,
        )
    }

    /**
     * One state for each success or error of the rename and deactivate actions.
     */
    sealed class MandateState {
        object NameSaved : MandateState()
        object ErrorNameSaved : MandateState()
        object Deactivated : MandateState()
        object ErrorDeactivated : MandateState()
    }
}
