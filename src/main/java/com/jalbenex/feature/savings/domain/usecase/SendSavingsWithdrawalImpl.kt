/*
 * Sends a withdrawal by handing params.amount to addFunds on the network repository; any exception
 * from that call reaches the caller.
 */
package com.jalbenex.feature.savings.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.savings.api.domain.usecase.SendSavingsWithdrawal
import com.jalbenex.feature.savings.data.SavingsRepository
import javax.inject.Inject

class SendSavingsWithdrawalImpl @Inject constructor(
  @Network private val networkRepository: SavingsRepository
) : SendSavingsWithdrawal() {
  override suspend fun execute(
    params: Params
  ) {
    networkRepository.addFunds(params.amount)
  }
}
