/*
 * Abstract coroutine use case contract that resolves one AccountV2 from the slug identifier in
 * Params.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.v2.account.AccountV2

abstract class GetInAppMoneyPot : SingleUseCase<GetInAppMoneyPot.Params, AccountV2>() {
	class Params(val slugId: String)
}
