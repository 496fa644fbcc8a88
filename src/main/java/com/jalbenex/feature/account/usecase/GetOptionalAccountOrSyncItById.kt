/*
 * Looks an account up by ID in the local repository and, on a miss, runs the SyncAccounts use case
 * before querying locally once more. The second lookup's Optional is emitted unchanged, so it can
 * still be absent after a successful sync. Sync or lookup failures reach the subscriber as errors.
 */
package com.jalbenex.feature.account.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.v2.account.AccountV2
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetOptionalAccountOrSyncItById @Inject constructor(
        @Named("local") private val localRepository: AccountRepository,
        private val syncAccounts: SyncAccounts
) : SingleUseCase<GetOptionalAccountOrSyncItById.Params, Optional<AccountV2>>() {
    override fun buildUseCaseObservable(params: Params?): Single<Optional<AccountV2>> {
        // params must be non-null; after checkNotNull the smart cast lets the inner callback reuse
        // params.id. The re-query is registered through setDisposable, so disposing the outer
        // Single also cancels it.
        return localRepository.findAccount(checkNotNull(params).id).flatMap { optional ->
            Single.create<Optional<AccountV2>> { emitter ->
                if (!optional.isPresent) {
                    // Not found locally: sync the accounts, then look it up again
                    syncAccounts.launch(Unit, onSuccess = {
                        emitter.setDisposable(localRepository.findAccount(params.id)
                                .subscribe({ emitter.onSuccess(it) }, { emitter.onError(it) }))
                    }, onError = { emitter.onError(it) })
                } else {
                    emitter.onSuccess(Optional.fromNullable(optional.orNull()))
                }
            }
        }
    }

    class Params(
            val id: Long
    )
}
