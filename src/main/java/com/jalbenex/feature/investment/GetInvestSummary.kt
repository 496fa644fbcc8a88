/*
 * Coroutine use case contract that takes no input and yields an InvestSummary.
 */
package com.jalbenex.feature.investment

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.SingleUseCase

abstract class GetInvestSummary : SingleUseCase<Unit, InvestSummary>()
