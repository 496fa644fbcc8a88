/*
 * Abstract coroutine use case contract that maps an optional account ID and type to nullable
 * MinimalAccountInfo.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.MinimalAccountInfo

abstract class GetMinimalAccountInfo : SingleUseCase<GetMinimalAccountInfo.Params, MinimalAccountInfo?>() {
	class Params(val accountId: String?, val accountType: String?)
}
