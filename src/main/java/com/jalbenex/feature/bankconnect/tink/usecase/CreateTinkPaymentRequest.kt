/*
 * Creates a payment request through the repository, then turns the returned request into a pay
 * link wrapped in TinkPayUrl. The repository's Single is mapped so that the created request's
 * market, id, session id and provider id, together with the caller's provider name, fill the query
 * string built by buildPaymentUrl. Nothing is built until the repository emits, so a repository
 * error reaches the subscriber without a URL.
 */
package com.jalbenex.feature.bankconnect.tink.usecase

import android.content.Context
import android.net.Uri
import com.jalbenex.core.R
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.tink.model.TinkPaymentRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class CreateTinkPaymentRequest @Inject constructor(
    @Named("network") private val repository: BankConnectRepository,
    @ApplicationContext private val context: Context
) : SingleUseCase<CreateTinkPaymentRequest.Params, CreateTinkPaymentRequest.TinkPayUrl>() {

    class Params(
        val providerName: String,
        val tinkPaymentRequest: TinkPaymentRequest
    )

    /**
     * Combines fixed redirect, client and scope parameters with request-specific ones; session_id
     * and provider_id are appended only when non-null, so an absent value leaves no empty
     * parameter.
     */
    private fun buildPaymentUrl(
        market: String,
        requestId: String,
        inputProvider: String,
        sessionId: String?,
        providerId: String?
    ): Uri.Builder =
        Uri.Builder().apply {
            scheme("https")
            authority("link.raltavik.com")
            appendEncodedPath("1.0/pay")
            appendQueryParameter("redirect_uri", "${context.getString(R.string.redirect_ais_tink)}://tink")
            appendQueryParameter("client_id", "YOUR_TINK_CLIENT_ID")
            appendQueryParameter("scope", "user:read,credentials:read")
            /**
             * Uses the device default locale at build time in Locale.toString form, such as en_GB.
             */
            appendQueryParameter("locale", Locale.getDefault().toString())
            appendQueryParameter("market", market)
            appendQueryParameter("payment_request_id", requestId)
            appendQueryParameter("input_provider", inputProvider)
            sessionId?.let { appendQueryParameter("session_id", it) }
            providerId?.let { appendQueryParameter("provider_id", it) }
        }

    @JvmInline
    value class TinkPayUrl(val url: String)

    override fun buildUseCaseObservable(params: Params?): Single<TinkPayUrl> {
        /**
         * Null params raise an IllegalStateException when the Single is built, not when it is
         * subscribed.
         */
        return params?.run {
            repository.createTinkPaymentRequest(tinkPaymentRequest)
                .map {
                    // The !! on id makes the Single fail with a NullPointerException if the
                    // created request comes back without an id.
                    buildPaymentUrl(it.market, it.id!!, providerName, it.sessionId, it.providerId).build().toString()
                        .let { plainUrl ->
                            TinkPayUrl(plainUrl)
                        }
                }
        } ?: error("Unexpected null params")
    }
}
