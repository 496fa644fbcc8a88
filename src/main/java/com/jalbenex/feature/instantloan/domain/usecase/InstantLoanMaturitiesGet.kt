/*
 * Exposes the instant-loan maturities from the network-qualified repository as a Single, ignoring
 * params.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository
import com.jalbenex.feature.instantloan.yc.domain.model.Maturity
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class InstantLoanMaturitiesGet @Inject constructor(@Named("network")
                                                   private val repository: InstantLoanRepository) : SingleUseCase<Unit, List<Maturity>>() {
  /**
   * The repository's Single is returned as is, so its errors and scheduling reach subscribers
   * unchanged.
   */
  override fun buildUseCaseObservable(params: Unit?): Single<List<Maturity>> = repository.getInstantLoanMaturities()

}
