/*
 * Fetches the user's payment means from the card network service and sorts each JSON entry into
 * typed lists on a Result. buildUseCaseObservable first reads bank accounts from the local
 * repository and keeps those with isBiProvider set. It then calls the network synchronously,
 * caches the raw JSON, and passes it with those accounts to parseUsingMeans. Parsing dispatches on
 * each entry's means type and uses Gson for the per-type model; the credit-line branch also reads
 * the injected flippingState.
 */
package com.jalbenex.feature.usingmean

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.featureflipping.credit.CreditLinePaymentSourceFlipping
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.core.platform.cache.CacheManager
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.creditline.paymentsource.CreditLinePaymentSource
import com.jalbenex.feature.lydiacard.network.CardNetworkService
import com.jalbenex.feature.payment.paymentsource.model.AccountPaymentSource
import com.jalbenex.feature.payment.paymentsource.model.SponsorPaymentSource
import com.jalbenex.mobileshared.feature.flipping.FlippingState

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import org.json.JSONObject

/**
 * Takes no real parameters: buildUseCaseObservable ignores params.
 */
@Singleton
class GetUsingMeans @Inject constructor(
    private val cardNetworkService: CardNetworkService,
    @ApplicationContext private val context: Context,
    @NetworkGson private val gson: Gson,
    @Named("local") private val accountRepository: AccountRepository
) : SingleUseCase<Any, GetUsingMeans.Result>() {

    /**
     * Field-injected, so it must be set before parseUsingMeans meets a CREDIT_LINE entry; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var flippingState: FlippingState

    /**
     * Entries whose type code MeansType.fromCode cannot map are skipped silently. Other entries
     * are parsed by Gson from the entry's own JSON text.
     */
    fun parseUsingMeans(
        jsonFlux: JSONObject,
        bankAccountsBI: List<BankAccount> = emptyList()
    ): Result {
        val result = Result()
        // Throws JSONException if the root has no "list" array, so the caller's Single fails
        // instead of returning an empty Result.
        val jsonArray = jsonFlux.getJSONArray("list")
        (0 until jsonArray.length())
            .map { jsonArray.getJSONObject(it) }
            .forEach { usingMeanObj ->
                MeansType.fromCode(usingMeanObj.optString("means_type"))
                    ?.let { meansType ->
                        when (meansType) {
                            MeansType.CREDIT_CARD -> {
                                gson.fromJson(
                                    usingMeanObj.toString(),
                                    CreditCard::class.java
                                ).apply {
                                    // Stores the whole raw entry JSON on the card, not a display
                                    // string.
                                    label = usingMeanObj.toString()
                                    result.creditCards.add(this)
                                }
                            }

                            MeansType.LYDIA -> {
                                gson.fromJson(
                                    usingMeanObj.toString(),
                                    AccountPaymentSource::class.java
                                ).also {
                                    // Splits owned and shared main accounts. If several owned
                                    // entries appear, each overwrites lydiaAccount and only the
                                    // last is kept.
                                    if (it.isOwner) {
                                        it.isLydiaMain = true
                                        result.lydiaAccount = it
                                    } else {
                                        it.isSharedLydiaMain = true
                                        result?.lydiaAccountsList?.add(it)
                                    }
                                }
                            }

                            // Added as-is, without the main or shared flags that LYDIA entries
                            // get.
                            MeansType.LYDIA_ACCOUNT -> {
                                gson.fromJson(
                                    usingMeanObj.toString(),
                                    AccountPaymentSource::class.java
                                )
                                    .also { paymentSource ->
                                        result?.lydiaAccountsList?.add(paymentSource)
                                    }
                            }

                            MeansType.BANK_ACCOUNT -> {
                                gson.fromJson(
                                    usingMeanObj.toString(),
                                    AccountPaymentSource::class.java
                                )
                                    .apply {
                                        // Set before the duplicate check, so every bank entry is
                                        // marked, including ones that are then dropped.
                                        isBankAccount = true

                                        // Accounts already provided by the BI provider are not listed again
                                        val fromBI = bankAccountsBI.any { bankAccountBI ->
                                            bankAccountBI.id == targetAccountId?.toLongOrNull()
                                        }
                                        if (!fromBI) {
                                            result.bankAccountsList.add(this)
                                        }
                                        // Re-sorted after each bank entry, in reverse alphabetical
                                        // order ignoring case. For example, "alpha" and "Beta" end
                                        // as Beta, alpha, because "beta" compares greater.
                                        result.bankAccountsList.sortWith(
                                            Comparator { o1: AccountPaymentSource, o2: AccountPaymentSource ->
                                                o2.name.compareTo(
                                                    o1.name,
                                                    ignoreCase = true
                                                )
                                            }
                                        )
                                    }
                            }

                            MeansType.REMUNERATED_SAVINGS -> {
                                gson.fromJson(
                                    usingMeanObj.toString(),
                                    AccountPaymentSource::class.java
                                )
                                    .also { paymentSource ->
                                        paymentSource.isRemuneratedSavings = true
                                        // The isRemuneratedSavings flag is the only marker
                                        // separating these from other AccountPaymentSource lists.
                                        result.remuneratedSavingAccountsList.add(paymentSource)
                                    }
                            }

                            MeansType.SPONSOR_CARD -> {
                                gson.fromJson(
                                    usingMeanObj.toString(),
                                    SponsorPaymentSource::class.java
                                )
                                    .also { paymentSource ->
                                        result.sponsorCardsList.add(paymentSource)
                                    }
                            }

                            MeansType.CREDIT_LINE -> {
                                // With the flag off, credit-line entries are dropped entirely
                                // rather than logged.
                                if (flippingState.isFeatureEnabled(CreditLinePaymentSourceFlipping)) {
                                    gson.fromJson(
                                        usingMeanObj.toString(),
                                        CreditLinePaymentSource::class.java
                                    )
                                        .also { paymentSource ->
                                            result.creditLinesList.add(paymentSource)
                                        }
                                }
                            }

                            else -> {
                                // Reached for MeansType values that have no branch above; the
                                // entry is ignored.
                                logVerbose("Case $meansType not handled in when expression")
                            }
                        }
                    }
            }

        // Lists are empty, never null, when no entry of that type is present; lydiaAccount stays
        // null without an owned LYDIA entry.
        return result
    }

    override fun buildUseCaseObservable(params: Any?): Single<Result> {
        return accountRepository.getBankAccounts().flatMap { bankAccounts ->
            val bankAccountsBI = bankAccounts.filter { it.isBiProvider }
            // Runs the HTTP call synchronously inside flatMap, on whatever thread emits the
            // repository result.
            val response = cardNetworkService.listUsingMean().execute()

            if (response.isSuccessfulResponse()) {
                response.body()?.let { responseBody ->
                    responseBody.string()?.let {
                        // A body that is not valid JSON throws here, which fails the returned
                        // Single.
                        val jsonObject = JSONObject(it)
                        // The cache is written before parsing, so it is updated even if
                        // parseUsingMeans later throws.
                        CacheManager.storeCacheInSPs(context, jsonObject, MappingManager.cardsCacheKey)

                        // Returns from the flatMap lambda, so the error branch below runs only
                        // when the body or its string is null.
                        return@flatMap Single.just(
                            parseUsingMeans(
                                jsonObject,
                                bankAccountsBI
                            )
                        )
                    }
                }.let {
                    // Reached only when the response succeeded but yielded no body or body text.
                    return@flatMap Single.error<Result>(
                        NetworkError(
                            "Error when trying to get using means : null body"
                        )
                    )
                }
            } else {
                // Any response that isSuccessfulResponse rejects becomes a NetworkError.
                return@flatMap Single.error<Result>(
                    NetworkError(
                        "Error when trying to get using means : server error"
                    )
                )
            }
        }
    }

    /**
     * A mutable accumulator: parseUsingMeans creates one per call and fills it in entry order.
     */
    class Result(
        val creditCards: ArrayList<CreditCard> = ArrayList(),
        val sponsorCardsList: ArrayList<SponsorPaymentSource> = ArrayList(),
        val lydiaAccountsList: ArrayList<AccountPaymentSource> = ArrayList(),
        val bankAccountsList: ArrayList<AccountPaymentSource> = ArrayList(),
        val remuneratedSavingAccountsList: ArrayList<AccountPaymentSource> = ArrayList(),
        var lydiaAccount: AccountPaymentSource? = null,
        var creditLinesList: ArrayList<CreditLinePaymentSource> = ArrayList()
    )
}
