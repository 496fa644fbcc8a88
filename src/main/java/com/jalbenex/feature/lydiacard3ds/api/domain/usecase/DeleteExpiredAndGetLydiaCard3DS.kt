package com.jalbenex.feature.lydiacard3ds.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.member.ThreeDS

/**
 * Define contract to delete expired [ThreeDS] entries and convert the fresh ones into a [List<ThreeDS>]
 */
abstract class DeleteExpiredAndGetLydiaCard3DS : FlowableUseCase<Unit, List<ThreeDS>>()
