/*
 * Collects the contributors of an account by paging its transaction history until a page is empty,
 * fails or begins with a transaction at least maxMonth whole months old. emitContributors drives
 * the paging with blocking network calls, and fetchHistoryPage parses each page into transactions
 * plus history info. computeResult then keeps collect and bank-transfer transactions, sums them
 * and merges them per contributor id, and the result is emitted once through a Single.
 */
package com.jalbenex.feature.transaction.network.usecase

import android.content.Context
import com.google.gson.Gson
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.extension.isSuccessfulResponse
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.AccountContributor
import com.jalbenex.feature.account.model.fromRawJson
import com.jalbenex.feature.legacy.ServiceActions
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.transaction.model.HistoryInfo
import com.jalbenex.feature.transaction.network.TransactionNetworkService
import com.jalbenex.feature.transaction.network.dto.HistoryDto
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject
import org.joda.time.LocalDateTime
import org.joda.time.Months

class GetAccountContributors @Inject constructor(
    private val networkService: TransactionNetworkService,
    @ApplicationContext private val context: Context,
    @NetworkGson private val gson: Gson,
) : SingleUseCase<GetAccountContributors.Params, GetAccountContributors.Result>() {
    /**
     * maxMonth is compared with the whole months between a page's first transaction and now; zero
     * or less stops paging after the first page.
     */
    data class Params(val account: Account, val maxMonth: Int)

    class Result(
        val contributors: List<AccountContributor>,
        val totalAmount: Float,
        val oldestDate: Date?,
    )

    override fun buildUseCaseObservable(params: Params?): Single<Result> = Single.create { emitter ->
        emitContributors(params!!, emitter)
    }

    private fun emitContributors(params: Params, emitter: SingleEmitter<Result>) {
        // Example: with maxMonth 3, a page whose first transaction is two months old gives 2 < 3,
        // so another page is fetched; at three months paging stops.
        fun hasMoreMonths(result: Pair<List<Transaction>, HistoryInfo>?, maxMonths: Int): Boolean {
            return if (!(result != null && result.first.isNotEmpty())) {
                false
            } else {
                val now = LocalDateTime.now()
                val transactionDate = LocalDateTime.fromDateFields(result.first.first().date)
                Months.monthsBetween(transactionDate, now).months < maxMonths
            }
        }


        // Exactly one of these ids is non-null, so the history request targets either the money
        // pot or the regular account.
        val cagnotteId = if (params.account.type == Account.Type.MONEY_POT) params.account.accountId else null
        val accountId = if (params.account.type != Account.Type.MONEY_POT) params.account.accountId else null
        var page = 0
        var currentResult = fetchHistoryPage(page, accountId, cagnotteId)
        // If the first page fails, the !! throws inside Single.create and the subscriber receives
        // an error instead of an empty result.
        val result = ArrayList(currentResult!!.first)

        while (hasMoreMonths(currentResult, params.maxMonth)) {
            page++
            currentResult = fetchHistoryPage(page, accountId, cagnotteId)
            // A failed later page adds nothing here and also ends the loop, since hasMoreMonths
            // returns false for null.
            if (currentResult != null) result.addAll(currentResult.first)
        }

        emitter.onSuccess(computeResult(result))
    }

    private fun fetchHistoryPage(page: Int, accountId: String?, cagnotteId: String?): Pair<List<Transaction>, HistoryInfo>? {
        val response = networkService.listHistory(
            page,
            lydiaAccountId = accountId,
            cagnotteId = cagnotteId
        ).execute()

        if (!response.isSuccessfulResponse()) return null

        // The raw body is parsed with the injected Gson; a missing data object or list makes the
        // page count as failed.
        val historyDto = gson.fromJson(response.body()!!.string(), HistoryDto::class.java)
        return historyDto?.data?.let {
            val list = it.list ?: return null
            list.map { Transaction.fromRawJson(it) } to HistoryInfo(
                it.nbByPage ?: 100,
                it.nbResult ?: 0,
                it.oldestResult,
                it.totalResult ?: 0f,
                it.totalResultCredit ?: 0f,
                it.totalResultDebit ?: 0f
            )
        }
    }

    private fun computeResult(transactionsToCompute: List<Transaction>): Result {
        if (transactionsToCompute.isEmpty()) return Result(ArrayList(), 0f, null)

        var totalAmount = 0f
        // Pages arrive newest first, so oldestDate is the date of the last transaction in fetch order.
        var oldestDate: Date? = transactionsToCompute.last().date
        // The sequence is lazy, so totalAmount is only summed while reduce consumes the map step;
        // it is complete before let builds the Result.
        return transactionsToCompute
            .asSequence()
            .filter {
                it.type == Transaction.Type.P2P_COLLECT || it.type == Transaction.Type.P2P_COLLECT_V2
                        || it.type == Transaction.Type.EXTERNAL_BANK_TRANFER
            }
            .map {
                totalAmount += it.amount

                val contributor: AccountContributor
                val payerId = it.payerId
                // Without a payer id, the contributor is built from the transaction's data map,
                // using the current member's profile for self payments or when the payer id
                // matches that member.
                if (payerId == null) {
                    val member = MemberManager.obtain(context).member
                    val data = it.data
                    contributor = when {
                        data["is_self_payment"] != null && data["is_self_payment"].equals("1") ->
                            AccountContributor(
                                member.id, member.firstName + " " + member.lastName,
                                "https://app.example/" + ServiceActions.GET_PHOTO.serviceUrl + member.photo, it.amount
                            )
                        data["member_id_payer"] == member.id -> {
                            AccountContributor(
                                data["member_id_payer"], member.firstName + " " + member.lastName,
                                "https://app.example/" + ServiceActions.GET_PHOTO.serviceUrl + member.photo,
                                it.amount
                            )
                        }
                        else -> {
                            // Other payers are named after the transaction title and picture.
                            AccountContributor(data["member_id_payer"], it.title, it.picture, it.amount)
                        }
                    }
                } else {
                    contributor = (AccountContributor(payerId, it.payerFirstName + " " + it.payerLastName, it.payerPicture, it.amount))
                }
                contributor
            }
            .groupingBy { it.id }
            .reduce { _, accum: AccountContributor, item: AccountContributor ->
                accum.apply {
                    this.amount = accum.amount + item.amount
                    // A missing or default picture is replaced by the next contribution's one
                    if (this.picture?.contains("default_user") != false) this.picture = item.picture
                }
            }
            .map { it.value }
            .sortedByDescending { it.amount }
            .toList()
            .let { Result(it, totalAmount, oldestDate) }
    }
}
