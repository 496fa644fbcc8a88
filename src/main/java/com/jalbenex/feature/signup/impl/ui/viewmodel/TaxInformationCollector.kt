/*
 * Translates tax information states into FormState values. Idle and loading states become Unit,
 * which is why the downstream flow is typed Any.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.signup.impl.domain.usecase.GetTaxInformation
import kotlinx.coroutines.flow.FlowCollector

public class TaxInformationCollector(
    private val collector: FlowCollector<Any>,
    private val model: FastPresentationActivityViewModel,
) : FlowCollector<SingleUseCase.SingleUseCaseState<GetTaxInformation.Result>> {

    /**
     * On error, the professional situations use case runs inside emit, so its lookup finishes
     * before the error state reaches the downstream. A null result becomes an empty list.
     */
    override suspend fun emit(value: SingleUseCase.SingleUseCaseState<GetTaxInformation.Result>) {
        when (value) {
            is SingleUseCase.SingleUseCaseState.Error ->
                collector.emit(
                    FastPresentationActivityViewModel.FormState.Error(
                        exception = value.error,
                        professionalSituationDefaultList = model.getAllProfessionalSituations.execute(Unit).orEmpty(),
                    ),
                )
            is SingleUseCase.SingleUseCaseState.Success ->
                collector.emit(
                    FastPresentationActivityViewModel.FormState.Editing(
                        professionalSituationList = value.data.professionalSituationList,
                    ),
                )
            else -> collector.emit(Unit)
        }
    }
}
