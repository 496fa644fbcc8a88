/*
 * Renames a card on the server, converts the returned DTO to a LydiaCardV2 and saves it in the
 * repository bound as "local", so the stored card matches the server's reply.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.lydiacard.LydiaCardRepository
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardV2Dto
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2
import com.jalbenex.feature.lydiacard.network.dto.SetNameDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Named

class SetName @Inject constructor(
        private val networkService: LCoreCardNetworkService,
        @param:Named("local") private val localAccountRepository: LydiaCardRepository
) : CompletableUseCase<SetName.Params>() {

    override fun buildCompletable(params: Params?): Completable {
        // The Completable finishes only after the local save. If the network step fails, nothing
        // is saved and the error passes down unchanged.
        return networkService.updateCardName(params!!.id, SetNameDto(params.newName))
                .executeAndMapRx<LydiaCardV2Dto, LydiaCardV2> {
                    LydiaCardV2.toLydiaCardV2(it)
                }
                .flatMapCompletable { localAccountRepository.saveLydiaCard(it) }
    }

    class Params(
            val id: String, // label's id
            val newName: String // new label's name
    )
}
