/*
 * Streams the stored instant-loan profile as a Flowable of UserInformation from the
 * local-qualified repository.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.feature.credit.model.UserInformation
import com.jalbenex.feature.credit.usecase.InstantLoanProfileObserve
import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class InstantLoanProfileObserveImpl @Inject constructor(
  @Named("local")
  private val repository: InstantLoanRepository
) : InstantLoanProfileObserve() {

  /**
   * Reads only the local-qualified repository, which InstantLoanProfileSyncImpl in this package
   * writes to.
   */
  override fun buildFlowable(
    params: Unit?
  ): Flowable<UserInformation> = repository.observeInstantLoanProfile()

}
