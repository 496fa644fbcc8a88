/*
 * Runs as the sync step for the credit cards feature. It fetches the cards from the network
 * repository and replaces the local set with them.
 */
package com.jalbenex.feature.creditcard.v2.domain.usecase

import com.jalbenex.feature.creditcard.v2.data.CreditCardV2Repository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

/**
 * Use case to get the v2 credit card information for the user.
 */
class SyncCreditCardsV2 @Inject constructor(
    @Named("local") private val localRepository: CreditCardV2Repository,
    @Named("network") private val networkRepository: CreditCardV2Repository
) : SyncUseCase() {

    override val feature: SyncFeature = SyncFeature.CREDIT_CARDS

    /**
     * A null network list skips the replace and leaves the local cards as they were. Otherwise the
     * coroutine suspends until the Rx replace finishes.
     */
    override suspend fun doSync() {
        networkRepository.getCreditCards()
            ?.let { localRepository.replaceCreditCards(it).await() }
    }
}
