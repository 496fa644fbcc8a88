/*
 * Implements GetLoanSummary as a suspending call that returns the loan summary straight from the
 * network-qualified repository.
 */
package com.jalbenex.feature.instantloan.domain.usecase

import com.jalbenex.feature.instantloan.api.domain.model.LoanSummary
import com.jalbenex.feature.instantloan.api.domain.usecase.GetLoanSummary
import com.jalbenex.feature.instantloan.network.repository.InstantLoanRepository
import javax.inject.Inject
import javax.inject.Named

class GetLoanSummaryImpl @Inject constructor(
  @Named("network")
  private val repository: InstantLoanRepository
) : GetLoanSummary() {

  /**
   * The Unit parameter is unused, and any exception from the repository propagates to the caller
   * of run.
   */
  override suspend fun run(params: Unit): LoanSummary {
    return repository.getLoanSummary();
  }

}
