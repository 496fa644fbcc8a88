/*
 * Adapts the address use case's state stream into the screen's suggestion states by wrapping a
 * downstream collector and translating each value before passing it on. AddressSuggestionsFlow
 * creates one of these for each collection, so each instance forwards to exactly one downstream
 * collector.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.address.api.domain.model.AddressResult
import kotlinx.coroutines.flow.FlowCollector

public class AddressSuggestionsCollector(
    private val collector: FlowCollector<FastPresensationAddressSuggestionsState>,
) : FlowCollector<SingleUseCase.SingleUseCaseState<List<AddressResult>>> {
    /**
     * Idle has no state of its own, so a search that has not started yet shows as Loading, just
     * like one in flight.
     */
    override suspend fun emit(value: SingleUseCase.SingleUseCaseState<List<AddressResult>>) {
        collector.emit(
            when (value) {
                is SingleUseCase.SingleUseCaseState.Error ->
                    FastPresensationAddressSuggestionsState.Error(value.error)
                is SingleUseCase.SingleUseCaseState.Idle ->
                    FastPresensationAddressSuggestionsState.Loading
                is SingleUseCase.SingleUseCaseState.Loading ->
                    FastPresensationAddressSuggestionsState.Loading
                is SingleUseCase.SingleUseCaseState.Success ->
                    FastPresensationAddressSuggestionsState.Success(value.data)
            },
        )
    }
}
