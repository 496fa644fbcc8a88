/*
 * Use case contract whose Params carries the sub-account and whose result is
 * AccountTopContributors; subclasses supply the lookup.
 */
package com.jalbenex.feature.account.view.v2.contributors

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.account.model.v2.SubAccount

abstract class GetTopContributors: SingleUseCase<GetTopContributors.Params, AccountTopContributors>() {

    data class Params(
        val account: SubAccount,
    )
}
