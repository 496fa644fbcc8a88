/*
 * Rx use case contract that takes no input and yields a Boolean.
 */
package com.jalbenex.feature.investment

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.rx.SingleUseCase

abstract class HasInvestmentPortfolio : SingleUseCase<Unit, Boolean>()
