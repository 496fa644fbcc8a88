package com.jalbenex.feature.country.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.country.model.CountryPhone

/**
 * Get registered country if it is exists
 */
abstract class GetRegisteredCountry : SingleUseCase<Unit, Optional<CountryPhone>>()
