/*
 * Rx use case that deletes one fiscal document through the network-named repository, finishing
 * when the repository's Completable does.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalRepository
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDoc
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class DeleteFiscalDocs @Inject constructor(
    @Named("network") val repository: ProfileFiscalRepository
) : CompletableUseCase<FiscalDoc>() {

    override fun buildCompletable(params: FiscalDoc?): Completable {
        // params must be non-null; a null FiscalDoc throws here, while the Completable is built,
        // before the repository is called.
        return repository.deleteDocument(params!!.id)
    }
}
