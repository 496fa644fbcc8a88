package com.jalbenex.feature.lydiacard3ds.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

/**
 * Define contract to delete all expired [ThreeDS] entries
 */
abstract class DeleteExpiredLydiaCard3DS : CompletableUseCase<Unit>()
