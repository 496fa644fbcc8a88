/*
 * Declares an Rx use case that yields the credit line contract and needs no input.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.creditline.model.CreditLineContract

abstract class CreditLineContractGet : SingleUseCase<Unit, CreditLineContract>()
