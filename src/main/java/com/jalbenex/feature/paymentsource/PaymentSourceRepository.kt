/*
 * Loads the user's payment sources from the paymentsource/list endpoint and flattens them into one
 * list. Acquiring cards are converted by CreditCardV2Mapper. Each legacy entry is raw JSON, and
 * its means_type decides which model the injected Gson builds from it. Legacy models are collected
 * into per-kind buckets, which are then concatenated, so the result is grouped by kind rather than
 * kept in response order.
 */
package com.jalbenex.feature.paymentsource

import com.google.gson.Gson
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.creditcard.api.domain.model.CreditCardV2Mapper
import com.jalbenex.feature.creditline.paymentsource.CreditLinePaymentSource
import com.jalbenex.feature.payment.paymentsource.model.AccountPaymentSource
import com.jalbenex.feature.payment.paymentsource.model.SponsorPaymentSource
import com.jalbenex.feature.paymentsource.network.PaymentSourceNetworkService
import io.reactivex.Single
import javax.inject.Inject

interface PaymentSourceRepository {

    fun getPaymentSources(): Single<List<PaymentSource>>

    /**
     * Network-backed implementation: the Gson qualified with NetworkGson binds the legacy entries,
     * and CreditCardV2Mapper handles the acquiring cards.
     */
    class Network @Inject constructor(
        private val networkService: PaymentSourceNetworkService,
        @NetworkGson private val gson: Gson,
        private val creditCardV2Mapper: CreditCardV2Mapper
    ) : PaymentSourceRepository {

        override fun getPaymentSources(): Single<List<PaymentSource>> {
            // The block receives the response DTO as it, and its last expression, the concatenated
            // list, is the block's result.
            return networkService.getPaymentSourceList().executeAndMapRx {
                val list = mutableListOf<PaymentSource>()

                // Acquiring cards come first in the result, in response order, each converted by
                // the mapper.
                list += it.acquiring.cards.map { json ->
                    creditCardV2Mapper.mapCreditCardV2(json)
                }

                // Every kind has its own bucket, so entries of one kind end up adjacent even when
                // the response interleaves kinds.
                val accountPaymentSource = mutableListOf<AccountPaymentSource>()
                val sponsorPaymentSource = mutableListOf<SponsorPaymentSource>()
                val lydiaBankAccountPaymentSource = mutableListOf<AccountPaymentSource>()
                val creditLine = mutableListOf<CreditLinePaymentSource>()

                // Legacy sources are parsed by their means type; unknown types are skipped
                it.legacy.list.forEach { paymentSourceJson ->
                    when (MeansType.fromCode(paymentSourceJson.optString("means_type"))) {
                        MeansType.LYDIA -> {
                            // The org.json object is turned back into text so that Gson can bind
                            // it to the model class.
                            val paymentSource = gson.fromJson(paymentSourceJson.toString(), AccountPaymentSource::class.java)
                            // Exactly one of the two flags is set: an owned Lydia account is
                            // marked as main, any other as shared main.
                            if (paymentSource.isOwner) {
                                paymentSource.isLydiaMain = true
                            } else {
                                paymentSource.isSharedLydiaMain = true
                            }
                            lydiaBankAccountPaymentSource += paymentSource
                        }
                        MeansType.LYDIA_ACCOUNT -> {
                            lydiaBankAccountPaymentSource += gson.fromJson(paymentSourceJson.toString(), AccountPaymentSource::class.java)
                        }
                        // Bank accounts share the bucket with Lydia accounts, and only they get
                        // isBankAccount set, which tells them apart later.
                        MeansType.BANK_ACCOUNT -> {
                            lydiaBankAccountPaymentSource += gson.fromJson(paymentSourceJson.toString(), AccountPaymentSource::class.java).apply {
                                isBankAccount = true
                            }
                        }
                        MeansType.SPONSOR_CARD -> {
                            sponsorPaymentSource += gson.fromJson(paymentSourceJson.toString(), SponsorPaymentSource::class.java)
                        }
                        MeansType.CREDIT_LINE -> {
                            creditLine += gson.fromJson(paymentSourceJson.toString(), CreditLinePaymentSource::class.java)
                        }
                        else -> {}
                    }
                }
                // Each plus builds a new list, giving this order: acquiring cards, sponsor cards,
                // Lydia and bank accounts, then credit lines, each group in response order.
                list + accountPaymentSource + sponsorPaymentSource + lydiaBankAccountPaymentSource + creditLine
            }
        }
    }
}
