/*
 * Rx use case that lists the member's fiscal documents by delegating to the network-named
 * repository.
 */
package com.jalbenex.feature.memberinformationfiscal.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.memberinformationfiscal.ProfileFiscalRepository
import com.jalbenex.feature.memberinformationfiscal.model.FiscalDoc
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import kotlin.Unit

class GetFiscalDocs @Inject constructor(
    @Named("network") val repository: ProfileFiscalRepository
) : SingleUseCase<Unit, List<FiscalDoc>>() {

    override fun buildUseCaseObservable(params: Unit?): Single<List<FiscalDoc>> {
        // The params value, even null, is ignored; the repository's Single is returned as it is,
        // so its values and errors pass through unchanged.
        return repository.getFiscalDocs()
    }
}
