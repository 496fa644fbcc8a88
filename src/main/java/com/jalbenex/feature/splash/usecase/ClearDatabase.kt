/*
 * Wipes the database tables as a Completable use case that ignores its input. The work runs inside
 * Completable.create, so nothing is cleared until something subscribes.
 */
package com.jalbenex.feature.splash.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.database.LydiaDatabase
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import javax.inject.Inject

class ClearDatabase @Inject constructor(
    private val database: LydiaDatabase
) : CompletableUseCase<Any>() {

    companion object {
        private fun clearOnSubscribe(usecase: ClearDatabase, emitter: CompletableEmitter) {
            // Completion is signalled only after this call returns.
            usecase.database.clearDatabaseTables()
            emitter.onComplete()
        }
    }

    override fun buildCompletable(params: Any?): Completable = Completable.create {
        clearOnSubscribe(this, it)
    }
}
