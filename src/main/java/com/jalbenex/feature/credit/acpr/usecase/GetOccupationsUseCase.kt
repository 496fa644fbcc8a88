/*
 * Abstract contract for a Flowable-based use case typed with an occupation list and Unit.
 */
package com.jalbenex.feature.credit.acpr.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.credit.acpr.model.Occupation

abstract class GetOccupationsUseCase : FlowableUseCase<List<Occupation>, Unit>()
