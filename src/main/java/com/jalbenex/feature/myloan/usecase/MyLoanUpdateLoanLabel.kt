/*
 * Updates a loan's label through the repository injected under the "network" name, taking the
 * label and the loan id together in one params object.
 */
package com.jalbenex.feature.myloan.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.myloan.repository.MyLoanRepository

import javax.inject.Inject
import javax.inject.Named

class MyLoanUpdateLoanLabel @Inject constructor(
    @Named("network") private val repository: MyLoanRepository
): SingleUseCase<MyLoanUpdateLoanLabel.MyLoanUpdateLabelParams, Unit>() {

    override suspend fun run(params: MyLoanUpdateLabelParams) {
        // The label goes before the id by position, and since both are String, swapping them would
        // still compile.
        repository.updateLoanLabel(params.label, params.id)
    }

    data class MyLoanUpdateLabelParams(
        val label: String,
        val id: String
    )
}
