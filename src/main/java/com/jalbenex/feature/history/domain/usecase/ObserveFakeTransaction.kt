/*
 * Abstract flowable use case that takes Unit and produces lists of FakeTransaction items.
 */
package com.jalbenex.feature.history.domain.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.history.model.FakeTransaction

abstract class ObserveFakeTransaction : FlowableUseCase<Unit, List<FakeTransaction>>()
