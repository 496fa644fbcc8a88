/*
 * Wraps the network actions repository's program-action lookup as a coroutine use case that takes
 * no input and returns the program action list.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.repository.ProgramNetworkActionsRepository
import com.jalbenex.feature.recurringtransaction.model.ProgramActionList
import javax.inject.Inject

class GetProgramRecurringTransactions @Inject
constructor(
    val programNetworkActionsRepository: ProgramNetworkActionsRepository,
) : SingleUseCase<Unit, ProgramActionList>() {

    override suspend fun execute(params: Unit): ProgramActionList {
        // A null repository result throws NullPointerException here instead of reaching the
        // caller.
        return programNetworkActionsRepository.getProgramActions()!!
    }
}
