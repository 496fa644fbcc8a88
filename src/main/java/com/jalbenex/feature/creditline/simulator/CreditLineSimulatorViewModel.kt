/*
 * Holds the simulation result as LiveData for the activity and starts the submit use case, which
 * writes into that same LiveData.
 */
package com.jalbenex.feature.creditline.simulator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.feature.creditline.model.CreditLineMaturity
import com.jalbenex.feature.creditline.model.CreditLineSimulation
import com.jalbenex.feature.creditline.usecase.CreditLineSimulationSubmit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class CreditLineSimulatorViewModel @Inject constructor(
    private val simulationSubmit: CreditLineSimulationSubmit,
) : BaseViewModel() {

    /**
     * Kept private so only this class and the use case it is given can write results.
     */
    private val mutableSimulationResult = MutableLiveData<Result<CreditLineSimulation>>()
    val simulationResult: LiveData<Result<CreditLineSimulation>> = mutableSimulationResult.asLiveData()

    fun requestSimulation(amount: Int, maturity: CreditLineMaturity) {
        // Loading is posted first so observers start the shimmer before the use case posts its
        // outcome.
        mutableSimulationResult.postValue(Result.Loading)
        simulationSubmit.runUseCase(
            CreditLineSimulationSubmit.Params(amount = amount, type = maturity.maturity),
            mutableSimulationResult
        )
    }
}
