/*
 * Wraps the repository's clearState call as a Completable use case that takes no inputs of its
 * own.
 */
package com.jalbenex.feature.samsungpay.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.samsungpay.data.SamsungPayRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Updates Samsung Pay through [SamsungPayRepository].
 */
class SPayUpdate @Inject constructor(
    private val repository: SamsungPayRepository
) : CompletableUseCase<Any>() {

    /**
     * params is ignored, so null or any value yields the repository's clearState Completable.
     */
    override fun buildCompletable(params: Any?): Completable = repository.clearState()
}
