/*
 * Fetches PIS capabilities for a list of providers and copies them onto the matching bank accounts
 * in a payment source list. The repository result is mapped through filterPaymentSources, which
 * returns the same sources in the same order and mutates matching accounts' provider info in
 * place.
 */
package com.jalbenex.feature.bankconnect.tink.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.BankAccountTinkProviderInfo
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.tink.model.PisCapability
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetPisCapabilities @Inject constructor(
    @Named("network") private val repository: BankConnectRepository
) : SingleUseCase<GetPisCapabilities.Params, List<PaymentSource>>() {

    class Params(val providers: List<String>, val paymentSources: List<PaymentSource>)

    override fun buildUseCaseObservable(params: Params?): Single<List<PaymentSource>> {
        return params?.run {
            // Null params raise an IllegalStateException when the Single is built.
            repository.getPisCapabilities(providers)
                .map { filterPaymentSources(paymentSources, it) }
        } ?: error("GetPaymentSchemes.Params shouldn't be null")
    }

    // Attaches the matching provider's PIS capabilities to each non-BI bank account.
    private fun filterPaymentSources(
        paymentSources: List<PaymentSource>,
        pisCapabilities: List<PisCapability>
    ): List<PaymentSource> = paymentSources.map {
        if (it is BankAccount && !it.isBiProvider) {
            // An account is touched only when some capability's providerId equals its
            // findPisProviderId(); otherwise its existing capabilities stay as they were.
            if (pisCapabilities.any { capability ->
                    capability.providerId == it.findPisProviderId()
                }) {
                (it.providerInfo as BankAccountTinkProviderInfo).apply {
                    // When several capabilities share a provider id, firstOrNull takes the first;
                    // two entries for provider A yield the first entry's capabilities.
                    capabilities =
                        pisCapabilities.firstOrNull { capability ->
                            capability.providerId == it.findPisProviderId()
                        }?.capabilities
                }
            }
        }
        // Each source is returned whether or not it was updated, so the output has the input's
        // size and order.
        it
    }
}
