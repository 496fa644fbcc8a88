/*
 * Builds the web-authentication URL for a provider after refreshing the aggregator token, and
 * emits it as a string. The refresh runs synchronously on each subscription, so every emitted URL
 * carries a token obtained by that subscription.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.usecase

import android.content.Context
import android.net.Uri
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import javax.inject.Named

class BIGetWebAuthUrl @Inject constructor(
    @Named("network") private val repository: BankConnectRepository,
    @ApplicationContext private val context: Context,
) : SingleUseCase<BIGetWebAuthUrl.Params, String>() {

    class Params(
        val provider: BIProvider,
        val currentConnectionId: String?,
    )

    override fun buildUseCaseObservable(params: Params?): Single<String> {
        return Single.create { emitter ->
            val biToken = repository.refreshBiToken()

            // appendEncodedPath adds the segment as given, while appendQueryParameter
            // percent-encodes each value, including the token and the redirect URI.
            val uri = Uri.parse("https://aggregator-api.example/2.0/").buildUpon().apply {
                appendEncodedPath("webauth")
                appendQueryParameter("client_id", "CLIENT_ID_PLACEHOLDER")
                appendQueryParameter("token", biToken.token)
                appendQueryParameter("redirect_uri", context.getString(com.jalbenex.core.R.string.redirect_scheme_v2) + "://bi-webauth-callback")

                // With no current connection, the URL targets the provider through id_connector;
                // with one, it targets that existing connection through id_connection instead.
                if (params!!.currentConnectionId == null) {
                    appendQueryParameter("id_connector", params.provider.id.toString())
                } else {
                    appendQueryParameter("id_connection", params.currentConnectionId)
                }
            }.build()

            val url = uri.toString()
            emitter.onSuccess(url)
        }
    }
}
