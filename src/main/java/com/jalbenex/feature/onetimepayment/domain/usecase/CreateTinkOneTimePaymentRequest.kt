/*
 * Builds a payment request from the caller's parameters plus the current member, then submits it
 * through the Network-qualified repository and returns the string it yields. The member is looked
 * up first, so a missing member fails before any network call.
 */
package com.jalbenex.feature.onetimepayment.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import com.jalbenex.feature.member.usecase.GetMemberCoroutine
import com.jalbenex.feature.onetimepayment.data.OneTimePaymentRepository
import javax.inject.Inject

class CreateTinkOneTimePaymentRequest @Inject constructor(
    @Network private val repository: OneTimePaymentRepository,
    private val memberUseCase: GetMemberCoroutine
) : SingleUseCase<CreateTinkOneTimePaymentRequest.Params, String>() {

    override suspend fun execute(params: Params): String {
        // Destructuring follows Params' declaration order, so reordering its String fields would
        // silently swap IBANs or label.
        val (amount, fromIban, toIban, label, paymentScheme) = params
        // Throws IllegalArgumentException with this message when no member is returned.
        val member = requireNotNull(memberUseCase.execute(Unit)) { "Member should not be null" }
        // The member's full name fills the fourth constructor slot; paymentScheme is passed by
        // name.
        val request = TinkPaymentRequest(
            amount, fromIban, toIban, member.fullName, label, paymentScheme = paymentScheme
        )
        return repository.createTinkPaymentRequest(member.id, request)
    }

    data class Params(
        val amount: Float,
        val fromIban: String?,
        val toIban: String,
        val label: String,
        val paymentScheme: String
    )
}
