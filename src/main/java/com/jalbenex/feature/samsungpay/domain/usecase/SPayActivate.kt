/*
 * Wraps the repository's resetAll call as a Completable use case that takes no inputs of its own.
 */
package com.jalbenex.feature.samsungpay.domain.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.samsungpay.data.SamsungPayRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Activates Samsung Pay through [SamsungPayRepository].
 */
class SPayActivate @Inject constructor(
    private val repository: SamsungPayRepository
) : CompletableUseCase<Any>() {

    /**
     * params is never read, so null or any value yields the same resetAll Completable.
     */
    override fun buildCompletable(params: Any?): Completable = repository.resetAll()
}
