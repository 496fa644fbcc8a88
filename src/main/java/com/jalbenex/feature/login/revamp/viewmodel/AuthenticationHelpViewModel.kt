/*
 * Supplies the phone countries for the authentication help screen, filtered to
 * RegisteredOrWaiting. The use case runs as a Flow in viewModelScope, and asLiveData turns that
 * Flow into LiveData. Nothing runs until getCountries is first called.
 */
package com.jalbenex.feature.login.revamp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalbenex.core.interactor.coroutine.executeAsFlow
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.country.usecase.GetPhoneCountries
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AuthenticationHelpViewModel @Inject constructor(
    private val getPhoneCountriesUseCase: GetPhoneCountries
) : BaseViewModel() {

    /**
     * The lazy holder builds the Flow and LiveData on first access. Every later call returns that
     * same instance, so the use case is set up at most once per view model.
     */
    private val countries : Lazy<LiveData<List<CountryPhone>>> = lazy {
        getPhoneCountriesUseCase.executeAsFlow(
            GetPhoneCountries.Params(GetPhoneCountries.PhoneCountriesFilter.RegisteredOrWaiting),
            viewModelScope
        ).asLiveData()
    }
    fun getCountries() = countries.value

}
