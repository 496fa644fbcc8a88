package com.jalbenex.feature.country.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.country.model.CountryPhone

/**
 * Get all countries having a reference to country phone section
 */
abstract class GetPhoneCountries : SingleUseCase<GetPhoneCountries.Params, List<CountryPhone>>() {

  /**
   * Callers pick the filter; concrete subclasses decide which countries each value keeps.
   */
  enum class PhoneCountriesFilter {
    All,
    RegisteredOrWaiting,
    Pay
  }

  data class Params(val phoneCountriesFilter: PhoneCountriesFilter)
}
