/*
 * Declares an abstract SingleUseCase that takes a withdrawal amount as a Float and returns Unit;
 * Params builds its toString from a prefix, the amount and a closing parenthesis.
 */
package com.jalbenex.feature.savings.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import app.strings.O
import kotlin.Unit

abstract class SendSavingsWithdrawal : SingleUseCase<SendSavingsWithdrawal.Params, Unit>() {
    data class Params(
        val amount: Float
    ) {
        override fun toString(): String = O.a(17962) + amount + ")"
    }
}
