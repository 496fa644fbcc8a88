/*
 * Uses the same two-query aggregation as the unscoped spending use case, but passes the caller's
 * date into both ESParams, so the true and false queries are both built for that date before being
 * fetched, zipped and merged.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.AggregatedAccountSpending
import com.jalbenex.feature.account.repository.AccountEnvelopeRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import org.joda.time.LocalDateTime

class GetAccountSpendingByMonth @Inject constructor(private val envelopeRepository: AccountEnvelopeRepository):
    SingleUseCase<GetAccountSpendingByMonth.Params, AggregatedAccountSpending>() {

    /**
     * These fields are var, so a caller may change the date or emitter between executions; run
     * reads them only when it builds the two queries.
     */
    class Params(var date: LocalDateTime, var emitterId: String, var emitterType: String)

    override suspend fun run(params: Params): AggregatedAccountSpending {
        val ltSpendingEsQuery = AggregatedAccountSpending.toElasticSearchQuery(AggregatedAccountSpending.ESParams(params.emitterId, params.emitterType, true, params.date))
        val ltSpending = envelopeRepository.getAccountSpending(ltSpendingEsQuery)

        val gtSpendingEsQuery = AggregatedAccountSpending.toElasticSearchQuery(AggregatedAccountSpending.ESParams(params.emitterId, params.emitterType, false, params.date))
        val gtSpending = envelopeRepository.getAccountSpending(gtSpendingEsQuery)

        /**
         * If either repository Single fails, zip emits that error and await rethrows it, so no
         * partial aggregate is returned.
         */
        return Single.zip(ltSpending, gtSpending) {ltSpending, accountSpendingGT ->
            AggregatedAccountSpending.aggregate(ltSpending, accountSpendingGT)
        }.await()
    }
}
