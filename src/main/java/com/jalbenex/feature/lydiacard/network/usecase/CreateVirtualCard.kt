/*
 * Creates a virtual card over the network and emits it as a LydiaCardV2. The Params are packed
 * into a CreateVirtualCardDto in field order, and executeAndMapRx maps the response DTO. The
 * mapped card is appended to CardManager's in-memory virtualCards list. On success, a sync of card
 * and roulette data is requested. DeleteCard removes entries from that same list by id, so both
 * rely on the card's id staying stable.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import android.content.Context

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardV2Dto
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2
import com.jalbenex.feature.lydiacard.network.dto.CreateVirtualCardDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.usingmean.CardManager

import dagger.hilt.android.qualifiers.ApplicationContext

import io.reactivex.Single

import javax.inject.Inject

class CreateVirtualCard @Inject constructor(
        private val cardNetworkService: LCoreCardNetworkService,
        @ApplicationContext private val context: Context,
        private val synchronizer: FeatureSynchronizer
) : SingleUseCase<CreateVirtualCard.Params, LydiaCardV2>() {


    /**
     * Null params throw NullPointerException here, at build time, rather than as an error of the
     * returned Single.
     */
    override fun buildUseCaseObservable(params: Params?): Single<LydiaCardV2> {
        return cardNetworkService.createVirtualCard(
                        CreateVirtualCardDto(
                                params!!.type,
                                params.emitterType,
                                params.emitterId,
                                params.cardName,
                                params.usageContext,
                                params.design))
                .executeAndMapRx { dto: LydiaCardV2Dto ->
                    val card = LydiaCardV2.toLydiaCardV2(dto)
                    // Keep the locally known cards in step with the newly created one
                    CardManager.getInstance(context).virtualCards.add(card)
                    card
                }.doOnSuccess {
                    // Runs only after the mapping step succeeds, so a failed request or mapping
                    // neither adds a card nor requests a sync.
                    synchronizer.requestSync(
                            SyncFeature.LYDIA_CARDS,
                            SyncFeature.ROULETTE
                    )
                }
    }

    /**
     * Because design follows two defaulted parameters, callers that omit cardName or usageContext
     * must pass design by name.
     */
    class Params(
            val type: String,
            val emitterType: String,
            val emitterId: String,
            val cardName: String? = null,
            val usageContext: String? = null,
            val design: String
    )

}
