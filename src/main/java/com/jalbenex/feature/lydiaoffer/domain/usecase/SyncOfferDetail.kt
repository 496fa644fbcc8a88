package com.jalbenex.feature.lydiaoffer.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.lydiaoffer.LydiaOfferRepository
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named

/**
 * Sync the Lydia detail of the current subscribed Lydia offer
 *
 * @param networkRepository the network implementation of the [LydiaOfferRepository]
 * @param localRepository the local implementation of the [LydiaOfferRepository]
 * @param memberRepository the member repository, used to save the current state of the offer for the user
 */
class SyncOfferDetail @Inject constructor(
        @Named("network") private val networkRepository: LydiaOfferRepository,
        @Named("local") private val localRepository: LydiaOfferRepository,
        @Local private val memberRepository: MemberRepository
) : SyncUseCase() {

    override val feature: SyncFeature
        get() = SyncFeature.LYDIA_OFFER_DETAIL

    override suspend fun doSync() {
        // Only the first emission is awaited. An absent detail still moves on and clears the
        // stored offer.
        val optionalDetail = networkRepository.observeOfferDetail().blockingFirst()
        val info = memberRepository.getCachedMemberInfo()
        info?.let {
            // An absent detail sets the member's offer to null.
            info.lydiaOffer = optionalDetail.orNull()?.offer
            memberRepository.setMemberInfo(info)
        }
        // The local detail is saved after the member update. An absent detail is saved as null.
        localRepository.saveOfferDetail(optionalDetail.orNull())
    }
}
