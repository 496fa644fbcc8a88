/*
 * Suspends to read one Limit by its string key from the local limit repository. Params holds that
 * key in a lateinit field, with equality written by hand.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.data.LimitRepository
import com.jalbenex.feature.limit.domain.model.Limit
import app.strings.O
import javax.inject.Inject
import javax.inject.Named

class GetLimitByKey @Inject constructor(
    @Named("local") private val limitRepository: LimitRepository,
) : SingleUseCase<GetLimitByKey.Params, Limit>() {
    override suspend fun execute(params: Params): Limit = limitRepository.getLimitByKey(params.key)

    class Params {
        // Set this before calling execute, equals, hashCode or toString. Reading it while unset
        // throws UninitializedPropertyAccessException.
        lateinit var key: String

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Params) return false
            // Two Params are equal exactly when their keys are equal, which matches hashCode.
            return key == other.key
        }

        override fun hashCode(): Int = key.hashCode()

        override fun toString(): String = O.a(17556) + key + ")"
    }
}
