/*
 * Holds screen state by exposing address suggestions and tax information as flows adapted from two
 * use cases, and triggers those use cases on request. Tax information is requested once at
 * construction. Kotlin runs initializers in declaration order, so both flow properties already
 * exist when the init block runs. The tax flow keeps a reference to this view model so it can
 * reach the professional situations use case when an error arrives.
 */
package com.jalbenex.feature.signup.impl.ui.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalbenex.feature.address.api.domain.model.AddressType
import com.jalbenex.feature.address.api.domain.usecase.FetchAddressSuggestions
import com.jalbenex.feature.memberinformationfiscal.domain.model.Situation
import com.jalbenex.feature.memberinformationfiscal.domain.usecase.GetAllProfessionalSituations
import com.jalbenex.feature.signup.impl.domain.usecase.GetTaxInformation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
public class FastPresentationActivityViewModel @Inject constructor(
    private val getTaxInformation: GetTaxInformation,
    private val fetchAddressSuggestions: FetchAddressSuggestions,
    internal val getAllProfessionalSituations: GetAllProfessionalSituations,
) : ViewModel() {

    public val addressSuggestionsState: Flow<FastPresensationAddressSuggestionsState> =
        AddressSuggestionsFlow(fetchAddressSuggestions.state)

    // Emits a FormState for error and success, Unit while idle or loading.
    public val taxInformationState: Flow<Any> = TaxInformationFlow(getTaxInformation.state, this)

    public sealed class FormState {
        public data class Editing(val professionalSituationList: List<Situation>) : FormState()

        public data class Error(
            val exception: Throwable,
            val professionalSituationDefaultList: List<Situation>,
        ) : FormState()
    }

    public fun searchAddresses(query: String) {
        // The search covers only municipality-type addresses and is launched in viewModelScope, so
        // it is cancelled when the view model is cleared.
        fetchAddressSuggestions(FetchAddressSuggestions.Params(query, AddressType.MUNICIPALITY), coroutineScope = viewModelScope)
    }

    public fun loadTaxInformation() {
        getTaxInformation(Unit)
    }

    init {
        loadTaxInformation()
    }
}
