/*
 * Fetches the billing file for a billing id from the network limit repository, wrapped in a Guava
 * Optional.
 */
package com.jalbenex.feature.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.data.LimitRepository
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class GetFeesPDF @Inject constructor(
    @Named("network") private val limitRepository: LimitRepository,
) : SingleUseCase<Int, Optional<File>>() {
    override fun buildUseCaseObservable(params: Int?): Single<Optional<File>> {
        // A null id skips the repository and yields an absent Optional, so callers get no file
        // rather than an error.
        return params?.let { limitRepository.getBillingFile(billingId = it) }
            ?: Single.just(Optional.absent())
    }
}
