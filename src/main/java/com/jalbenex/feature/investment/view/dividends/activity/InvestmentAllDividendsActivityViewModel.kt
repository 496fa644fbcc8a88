/*
 * Holds the list of yearly dividends as Compose state, starting at Loading and filled once when
 * the ViewModel is created. The use case callbacks replace that state with Success or with an
 * Error that wraps only the failure message.
 */
package com.jalbenex.feature.investment.view.dividends.activity

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.result.Result
import com.jalbenex.feature.investment.model.dividend.InvestmentYearlyDividends
import com.jalbenex.feature.investment.usecase.dividends.GetYearlyDividends
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvestmentAllDividendsActivityViewModel @Inject constructor(
    private val yearlyDividendsUseCase: GetYearlyDividends
) : ViewModel() {
    var dividendsState = mutableStateOf<Result<List<InvestmentYearlyDividends>>>(Result.Loading)

    init {
        fetchAllDividends()
    }

    /**
     * Can be called again to reload, but the state is not reset to Loading first, so the previous
     * result stays until the new one arrives.
     */
    fun fetchAllDividends() {
        yearlyDividendsUseCase.execute(GetYearlyDividends.Param(null), {
            dividendsState.value = Result.Success(it)
        }, onError = { error ->
            dividendsState.value = Result.Error(Exception(error.message))
        }, scope = viewModelScope)
    }
}
