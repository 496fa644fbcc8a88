/*
 * Resolves params to a Tink connect page along two paths. A provider param fetches a delegated
 * code from the network repository and builds an add-credentials URL. A bank account id first
 * loads the account locally, checks that it carries Tink provider info, then fetches the code and
 * builds a refresh URL with the account's credentials id. Both paths share buildConnectUrl, and
 * the result pairs the page with the provider id it belongs to.
 */
package com.jalbenex.feature.bankconnect.tink.usecase

import android.content.Context
import android.net.Uri
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.BankAccountTinkProviderInfo
import com.jalbenex.feature.bankconnect.BankConnectRepository
import com.jalbenex.core.R
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * Builds the Tink web page that connects a bank: a new connection for a provider, or a refresh of
 * the credentials behind an existing bank account. The page is authorised with the member's
 * delegated code, like the payment page built by CreateTinkPaymentRequest.
 */
class GetTinkProviderConnectUrl @Inject constructor(
    @Named("network") private val repository: BankConnectRepository,
    @Named("local") private val accountRepository: AccountRepository,
    @ApplicationContext private val context: Context,
    private val state: ABTestingState,
) : SingleUseCase<GetTinkProviderConnectUrl.Params<*>, GetTinkProviderConnectUrl.ConnectUrl>() {

    /**
     * Sealed, so the when in buildUseCaseObservable covers every subclass without an else branch;
     * value holds either the provider or the bank account id.
     */
    sealed class Params<T>(val value: T)
    class TinkProviderParams(provider: TinkProvider) : Params<TinkProvider>(provider)
    class BankAccountIdParams(bankAccountId: Long) : Params<Long>(bankAccountId)

    /**
     * providerId names the Tink provider the page connects to, webUrl is the page to load.
     */
    data class ConnectUrl(val providerId: String, val webUrl: String)

    /**
     * The path is appended as already encoded, while appendQueryParameter percent-encodes each
     * value; credentials_id is added only when one is given, which happens only on the refresh
     * path.
     */
    private fun buildConnectUrl(
        path: String,
        authorizationCode: String,
        market: String,
        inputProvider: String,
        credentialsId: String?,
    ): String =
        Uri.Builder().apply {
            scheme("https")
            authority("link.raltavik.com")
            appendEncodedPath(path)
            appendQueryParameter("redirect_uri", "${context.getString(R.string.redirect_ais_tink)}://tink")
            appendQueryParameter("client_id", "YOUR_TINK_CLIENT_ID")
            appendQueryParameter("scope", "user:read,credentials:read")
            /**
             * Reads the device's default locale each time a URL is built, in Locale.toString form
             * such as fr_FR, so a locale change affects the next URL.
             */
            appendQueryParameter("locale", Locale.getDefault().toString())
            appendQueryParameter("market", market)
            appendQueryParameter("authorization_code", authorizationCode)
            appendQueryParameter("input_provider", inputProvider)
            credentialsId?.let { appendQueryParameter("credentials_id", it) }
        }.build().toString()

    /**
     * Null params fail at once with IllegalStateException. A bank account that is not connected
     * through Tink fails the same way.
     */
    override fun buildUseCaseObservable(params: Params<*>?): Single<ConnectUrl> =
        when (params) {
            is TinkProviderParams -> repository.getTinkDelegatedCode().map { code ->
                val provider = params.value
                ConnectUrl(
                    providerId = provider.nameId,
                    webUrl = buildConnectUrl("1.0/credentials/add", code, provider.market, provider.nameId, null),
                )
            }
            is BankAccountIdParams -> accountRepository.getBankAccount(params.value).flatMap { account ->
                val providerInfo = account.providerInfo as? BankAccountTinkProviderInfo
                    ?: error("Bank account ${params.value} is not connected through Tink")
                // The code is requested only after the local account passes the Tink check, so a
                // non-Tink account fails before any network call. The market is fixed to FR here,
                // unlike the new-connection path, which uses the provider's market.
                repository.getTinkDelegatedCode().map { code ->
                    ConnectUrl(
                        providerId = providerInfo.providerName,
                        webUrl = buildConnectUrl(
                            "1.0/credentials/refresh",
                            code,
                            "FR",
                            providerInfo.providerName,
                            providerInfo.credentialsId,
                        ),
                    )
                }
            }
            null -> error("Unexpected null params")
        }
}
