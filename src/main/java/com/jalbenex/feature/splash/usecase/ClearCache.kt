/*
 * Exposes clearing the local splash repository's cache as a Completable use case that takes no
 * input.
 */
package com.jalbenex.feature.splash.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.splash.repositories.SplashRepository
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class ClearCache @Inject constructor(
    @Named("local") private val repository: SplashRepository
) : CompletableUseCase<Unit>() {

    override fun buildCompletable(params: Unit?): Completable {
        // Delegates directly, so timing and errors come from the repository's Completable.
        return repository.clearCache()
    }
}
