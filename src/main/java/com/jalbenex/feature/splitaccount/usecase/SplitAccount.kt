/*
 * Use case that performs the split by handing the sub-account and the list of users to
 * MultiplePay. It returns MultiplePay's flow of UserToPay lists as it is.
 */
package com.jalbenex.feature.splitaccount.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.payment.model.UserToPay
import com.jalbenex.feature.payment.usecase.MultiplePay
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class SplitAccount @Inject constructor(
    private val multiplePay: MultiplePay
) : FlowableUseCase<SplitAccount.Param, List<UserToPay>>() {

    override suspend fun execute(params: Param): Flow<List<UserToPay>> =
        multiplePay.run(MultiplePay.Param(params.account, params.usersToPay))

    class Param(val account: SubAccount, val usersToPay: List<UserToPay>)
}
