/*
 * Wraps a use-case state flow so that collecting it yields suggestion states, and nothing runs
 * until collect is called.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.address.api.domain.model.AddressResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AddressSuggestionsFlow(
    private val flow: Flow<SingleUseCase.SingleUseCaseState<List<AddressResult>>>,
) : Flow<FastPresensationAddressSuggestionsState> {
    /**
     * Each collection starts a fresh upstream collection through a new adapter.
     */
    override suspend fun collect(collector: FlowCollector<FastPresensationAddressSuggestionsState>) {
        flow.collect(AddressSuggestionsCollector(collector))
    }
}
