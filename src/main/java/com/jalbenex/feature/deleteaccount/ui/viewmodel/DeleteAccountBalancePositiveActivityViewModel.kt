/*
 * Exposes the user's total balance across accounts as a StateFlow, fed from the injected use case
 * when the ViewModel is created.
 */
package com.jalbenex.feature.deleteaccount.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.extension.toStateFlow
import com.jalbenex.core.extension.toSuccessValues
import com.jalbenex.feature.deleteaccount.api.usecase.GetTotalBalanceAcrossAccounts
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class DeleteAccountBalancePositiveActivityViewModel @Inject constructor(
    getTotalBalanceAcrossAccounts: GetTotalBalanceAcrossAccounts
) : ViewModel() {

    /**
     * Runs the use case in live mode, keeps only its success values and turns that LiveData into a
     * Flow.
     */
    private val totalBalanceFlow: Flow<Float> = getTotalBalanceAcrossAccounts.executeLive(Unit).toSuccessValues().asFlow()

    /**
     * Reads 0F until the first success value arrives.
     */
    val totalBalanceState: StateFlow<Float> = totalBalanceFlow.toStateFlow(viewModelScope, 0F)

}
