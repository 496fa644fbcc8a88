/*
 * Wraps the tax information state flow as a Flow of Any and pairs each collection with the owning
 * view model, so the collector can reach that model's use cases.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.signup.impl.domain.usecase.GetTaxInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TaxInformationFlow(
    private val flow: Flow<SingleUseCase.SingleUseCaseState<GetTaxInformation.Result>>,
    private val model: FastPresentationActivityViewModel,
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(TaxInformationCollector(collector, model))
    }
}
