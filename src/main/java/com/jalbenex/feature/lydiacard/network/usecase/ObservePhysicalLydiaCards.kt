package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2

/**
 * Use case to observe a list of physical Lydia cards [LydiaCardV2]
 */
abstract class ObservePhysicalLydiaCards :
    FlowableUseCase<Unit, List<LydiaCardV2>>()
