package com.jalbenex.feature.deleteaccount.api.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase

/**
 * Use case to retrieve total balance across all accounts
 */
abstract class GetTotalBalanceAcrossAccounts: SingleUseCase<Unit, Float>()
