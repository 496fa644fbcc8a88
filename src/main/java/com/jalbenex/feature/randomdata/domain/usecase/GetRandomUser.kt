/*
 * Unit-input use case yielding a RandomUser; callers inject this abstract type.
 */
package com.jalbenex.feature.randomdata.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.randomdata.domain.model.RandomUser

abstract class GetRandomUser : SingleUseCase<Unit, RandomUser>()
