/*
 * Fetches the bank statement from the network repository. The two params go through as named
 * arguments and come back unchanged as the repository's File.
 */
package com.jalbenex.feature.creditline.usecase

import com.jalbenex.feature.creditline.CreditLineRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class CreditLineBankStatementGetImpl @Inject constructor(
    @Named("network")
    private val remoteRepository: CreditLineRepository
) : CreditLineBankStatementGet() {

    override suspend fun execute(params: Params): File {
        return remoteRepository.getBankStatement(
            startDate = params.startDate,
            monthName = params.monthName,
        )
    }
}
