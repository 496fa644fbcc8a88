/*
 * Abstract completable use case whose input is a required, non-null first and last name.
 */
package com.jalbenex.feature.member.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase

abstract class UpdateName : CompletableUseCase<UpdateName.Params>() {
    class Params(
        val firstName: String,
        val lastName: String,
    )
}
