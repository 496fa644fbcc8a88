/*
 * Single-use case that turns a Lydia-to-IBAN transfer's parameters into updated parameters of the
 * same type.
 */
package com.jalbenex.feature.bankconnect

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.payment.model.PaymentParams

abstract class UpdateLydiaToIbanTransferInformation :
    SingleUseCase<PaymentParams.LydiaToIbanBankTransfer, PaymentParams.LydiaToIbanBankTransfer>()
