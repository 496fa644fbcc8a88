/*
 * Abstract completable use case whose only input is a Params value holding one account id.
 */
package com.jalbenex.feature.account.domain.usecase

import com.jalbenex.core.interactor.coroutine.CompletableUseCase

abstract class UpdateNoCardSelectedAccount : CompletableUseCase<UpdateNoCardSelectedAccount.Params>() {
    data class Params(val accountId: Long)
}
