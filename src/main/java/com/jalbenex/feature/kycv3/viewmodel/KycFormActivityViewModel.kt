/*
 * Backs municipality lookup in the KYC form: two use cases fetch address suggestions and address
 * details, and their state streams are mapped into screen-specific loading, success and error
 * states. Callers start a fetch with the request methods, which run in viewModelScope, and get
 * results only by collecting suggestionsFlow and detailsFlow. Shared KYC behaviour is delegated to
 * the injected shared view model.
 */
package com.jalbenex.feature.kycv3.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalbenex.core.interactor.coroutine.SingleUseCase.SingleUseCaseState
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.address.api.domain.model.AddressType
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressDetails
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kycv3.state.KycAddressDetailsState
import com.jalbenex.feature.kycv3.state.KycAddressSuggestionsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class KycFormActivityViewModel
@Inject
constructor(
    private val sharedViewModel: KycSharedViewModel,
    private val suggestionsUseCase: FetchAddressSuggestions,
    private val detailsUseCase: FetchAddressDetails,
) : BaseViewModel(),
    KycCommonViewModel by sharedViewModel {

    var query: String = ""

    // Idle is shown as Loading too, so a collector sees a loading state even before any request
    // has been made.
    val suggestionsFlow: Flow<KycAddressSuggestionsState> = suggestionsUseCase.state.map { state ->
        when (state) {
            is SingleUseCaseState.Idle, is SingleUseCaseState.Loading -> {
                KycAddressSuggestionsState.Loading
            }

            is SingleUseCaseState.Success -> {
                KycAddressSuggestionsState.Success(state.data)
            }

            is SingleUseCaseState.Error -> {
                KycAddressSuggestionsState.Error(state.error)
            }
        }
    }

    // Same mapping as suggestionsFlow, applied to the details use case.
    val detailsFlow: Flow<KycAddressDetailsState> = detailsUseCase.state.map { state ->
        when (state) {
            is SingleUseCaseState.Idle, is SingleUseCaseState.Loading -> {
                KycAddressDetailsState.Loading
            }

            is SingleUseCaseState.Success -> {
                // Only the first result is kept; an empty result list gives null city details.
                KycAddressDetailsState.Success(state.data.firstOrNull())
            }

            is SingleUseCaseState.Error -> {
                KycAddressDetailsState.Error(state.error)
            }
        }
    }

    // Always asks for a municipality, and the outcome arrives on detailsFlow rather than as a
    // return value.
    fun requestAddressDetails(query: String) {
        detailsUseCase.execute(
            params = FetchAddressDetails.Params(query, AddressType.MUNICIPALITY),
            scope = viewModelScope,
        )
    }

    // Each call executes the use case again with municipality params, and its result appears on
    // suggestionsFlow.
    fun requestAddressSuggestions(query: String) {
        suggestionsUseCase.execute(
            params = params(query),
            scope = viewModelScope,
        )
    }

    // Builds suggestion params fixed to the municipality address type.
    private fun params(query: String) = FetchAddressSuggestions.Params(query, AddressType.MUNICIPALITY)
}
