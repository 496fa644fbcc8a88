/*
 * Loads loans from the network-named repository, wraps each in an item state, orders the list and
 * then groups it by section title resource.
 */
package com.jalbenex.feature.myloans.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.myloans.MyLoansRepository
import com.jalbenex.feature.myloans.model.MyLoanItemState
import javax.inject.Inject
import javax.inject.Named

class MyLoansGetAll @Inject constructor(@Named("network") private val repository: MyLoansRepository) :
    SingleUseCase<Unit, Map<Int, List<MyLoanItemState>>>() {

    override suspend fun run(params: Unit): Map<Int, List<MyLoanItemState>> {
        val loans = repository.getMyLoans()
        // Each sortedBy is stable, so createdAt ends up as the primary key, with pending,
        // refundOngoing and then allPaid breaking ties, and false before true; groupBy keeps this
        // order inside each section.
        return loans.map { MyLoanItemState(it) }
            .sortedBy { it.allPaid }
            .sortedBy { it.refundOngoing }
            .sortedBy { it.pending }
            .sortedBy { it.loan.createdAt }
            .groupBy { it.sectionTitleResId }
    }
}
