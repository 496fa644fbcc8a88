/*
 * Abstract coroutine use case contract that takes any params and returns AccountV2 lists.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.v2.account.AccountV2

abstract class GetAccountsV2 : SingleUseCase<Any?, List<AccountV2>>()
