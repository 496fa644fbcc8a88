/*
 * Computes one aggregated spending result for an emitter by building two search queries that
 * differ only in the boolean flag of ESParams (true, then false). Each query is fetched as a
 * Single from the envelope repository, and AggregatedAccountSpending.aggregate merges the pair.
 * run suspends until that merge completes.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.AggregatedAccountSpending
import com.jalbenex.feature.account.repository.AccountEnvelopeRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

class GetAccountSpending @Inject constructor(private val envelopeRepository: AccountEnvelopeRepository):
    SingleUseCase<GetAccountSpending.Params, AggregatedAccountSpending>() {

    class Params(val emitterId: String, val emitterType: String)

    override suspend fun run(params: Params): AggregatedAccountSpending {
        val ltSpendingEsQuery = AggregatedAccountSpending.toElasticSearchQuery(AggregatedAccountSpending.ESParams(params.emitterId, params.emitterType, true))
        val ltSpending = envelopeRepository.getAccountSpending(ltSpendingEsQuery)

        val gtSpendingEsQuery = AggregatedAccountSpending.toElasticSearchQuery(AggregatedAccountSpending.ESParams(params.emitterId, params.emitterType, false))
        val gtSpending = envelopeRepository.getAccountSpending(gtSpendingEsQuery)

        /**
         * zip calls aggregate only after both Singles succeed, so an error from either query is
         * thrown from await and leaves run.
         */
        return Single.zip(ltSpending, gtSpending) {ltSpending, accountSpendingGT ->
            AggregatedAccountSpending.aggregate(ltSpending, accountSpendingGT)
        }.await()
    }
}
