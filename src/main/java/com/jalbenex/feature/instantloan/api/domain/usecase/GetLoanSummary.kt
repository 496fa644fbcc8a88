/*
 * Abstract use case with Unit input and a LoanSummary result; InstantLoanModule binds it to
 * GetLoanSummaryImpl.
 */
package com.jalbenex.feature.instantloan.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.instantloan.api.domain.model.LoanSummary

import kotlin.Unit

abstract class GetLoanSummary : SingleUseCase<Unit, LoanSummary>()
