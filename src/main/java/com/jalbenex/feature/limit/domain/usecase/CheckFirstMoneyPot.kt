/*
 * Declares a single-result use case mapping an Int input to a Boolean.
 */
package com.jalbenex.feature.limit.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase

abstract class CheckFirstMoneyPot : SingleUseCase<Int, Boolean>()
