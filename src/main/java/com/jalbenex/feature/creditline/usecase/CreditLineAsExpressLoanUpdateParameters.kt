/*
 * Declares a coroutine use case that turns an express loan parameter update request into the
 * updated credit line.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.creditline.model.CreditLine
import com.jalbenex.feature.creditline.model.CreditLineAsExpressLoanUpdateParametersRequest

abstract class CreditLineAsExpressLoanUpdateParameters
    : SingleUseCase<CreditLineAsExpressLoanUpdateParametersRequest, CreditLine>()
