/*
 * Exposes the roulette from the repository injected as "local" as an RxJava Flowable of Guava
 * Optional; the params argument, including null, is ignored.
 */
package com.jalbenex.feature.roulette.view.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.roulette.RouletteRepository
import com.jalbenex.feature.roulette.model.Roulette
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class GetRoulette @Inject constructor(
  @Named("local") private val repository: RouletteRepository
) : FlowableUseCase<Optional<Roulette>, Any?>() {

  override fun buildFlowable(params: Any?): Flowable<Optional<Roulette>> =
    repository.getRoulette()
}
