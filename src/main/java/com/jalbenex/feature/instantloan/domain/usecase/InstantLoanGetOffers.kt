/*
 * Fetches instant-loan offers for a requested amount from the network-qualified repository and
 * returns its Single unchanged.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.instantloan.domain.model.Offer
import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class InstantLoanGetOffers @Inject constructor(
  @Named("network")
  private val repository: InstantLoanRepository
) : SingleUseCase<InstantLoanGetOffers.Params, List<Offer>>() {

  /**
   * A null Params throws IllegalStateException while the Single is being built, not on
   * subscription.
   */
  override fun buildUseCaseObservable(params: Params?): Single<List<Offer>> =
    repository.getInstantLoanOffers(
      params?.amount ?: error("Required value was null.")
    )

  /**
   * The amount is an Int, so only whole amounts can be requested.
   */
  data class Params(val amount: Int)
}
