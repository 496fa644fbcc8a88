/*
 * Contract for a parameterless flow of the selected P2P destination, which may emit null.
 */
package com.jalbenex.feature.p2pdestination.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase

abstract class ObserveSelectedP2PDestination : FlowableUseCase<Unit, P2PDestination?>()
