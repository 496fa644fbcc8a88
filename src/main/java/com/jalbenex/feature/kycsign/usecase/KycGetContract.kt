/*
 * Fetches the contract by passing the KycQesInitContract that KycInitContract produces to the
 * network-named repository's getContract and returning its result unchanged.
 */
package com.jalbenex.feature.kycsign.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.kycsign.KycQESRepository
import com.jalbenex.feature.kycsign.model.KycQesContract
import com.jalbenex.feature.kycsign.model.KycQesInitContract
import javax.inject.Inject
import javax.inject.Named

class KycGetContract @Inject constructor(
  @Named("network")
  private val repository: KycQESRepository
) : SingleUseCase<KycQesInitContract, KycQesContract>() {

  /**
   * Needs the init result as input, so the init use case has to run before this one.
   */
  override suspend fun execute(params: KycQesInitContract): KycQesContract {
    return repository.getContract(params)
  }
}
