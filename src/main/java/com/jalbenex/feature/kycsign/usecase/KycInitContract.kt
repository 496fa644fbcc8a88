/*
 * Starts contract setup with no input: execute ignores its Unit params and returns the
 * repository's initContract result, which is the input KycGetContract needs.
 */
package com.jalbenex.feature.kycsign.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.kycsign.KycQESRepository
import com.jalbenex.feature.kycsign.model.KycQesInitContract
import javax.inject.Inject
import javax.inject.Named

class KycInitContract @Inject constructor(
  @Named("network")
  private val repository: KycQESRepository
) : SingleUseCase<Unit, KycQesInitContract>() {

  override suspend fun execute(params: Unit): KycQesInitContract {
    return repository.initContract()
  }
}
