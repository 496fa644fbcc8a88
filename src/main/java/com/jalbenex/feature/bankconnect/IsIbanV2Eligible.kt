/*
 * Declares a single-use case that decides whether a Lydia-to-IBAN transfer is eligible, returning
 * a Boolean.
 */
package com.jalbenex.feature.bankconnect

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.payment.model.PaymentParams

abstract class IsIbanV2Eligible : SingleUseCase<PaymentParams.LydiaToIbanBankTransfer, Boolean>()
