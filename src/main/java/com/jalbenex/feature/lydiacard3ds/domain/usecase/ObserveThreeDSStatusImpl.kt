/*
 * Works out what a card needs next after a payment attempt by polling the network authorization
 * for that card. run takes the card as given or loads it locally by id, then hands it to
 * checkAuthorization. That method fetches the authorization, reports any 3DS2 payload to the
 * tracker, and returns one of three results: a 3DS validation launch, a card-payment validation
 * launch, or a retry every two seconds until the count reaches 25 and then null. Along the way it
 * may save 3DS data locally, cancel card sync, add a fake transaction and request account and
 * history sync.
 */
package com.jalbenex.feature.lydiacard3ds.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.history.usecase.AddFakeTransaction
import com.jalbenex.feature.lydiacard.network.usecase.GetLocalCardById
import com.jalbenex.feature.lydiacard3ds.api.domain.model.ThreeDSStatus
import com.jalbenex.feature.lydiacard3ds.api.domain.usecase.ObserveThreeDSStatus
import com.jalbenex.feature.lydiacard3ds.api.tracking.ThreeDSTracker
import com.jalbenex.feature.lydiacard3ds.api.tracking.properties.ThreeDSTrackingReason
import com.jalbenex.feature.lydiacard3ds.data.LydiaCard3DSRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.delay

class ObserveThreeDSStatusImpl @Inject constructor(
    @Network private val networkRepository: LydiaCard3DSRepository,
    @Local private val localRepository: LydiaCard3DSRepository,
    private val getLocalCardById: GetLocalCardById,
    private val addFakeTransaction: AddFakeTransaction,
    private val threeDSTracker: ThreeDSTracker,
    private val featureSynchronizer: FeatureSynchronizer,
) : ObserveThreeDSStatus() {
    override suspend fun run(params: Params): ThreeDSStatus? {
        // Only the CardIdParams branch reads the card from local storage. The branch type also
        // sets observeThreeDSFromLydiaCard, which is true only for CardParams.
        val card = when (params) {
            is Params.CardParams -> params.card
            is Params.CardIdParams -> getLocalCardById.execute(GetLocalCardById.Params(params.cardId))
        }

        return checkAuthorization(
            card = card,
            threeDSTrackingReason = params.threeDSTrackingReason,
            retry = params.retry,
            observeThreeDSFromLydiaCard = (params is Params.CardParams)
        )
    }

    private suspend fun checkAuthorization(
        card: LydiaCardV2,
        threeDSTrackingReason: ThreeDSTrackingReason,
        retry: Int,
        observeThreeDSFromLydiaCard: Boolean
    ): ThreeDSStatus? {
        // Each call, including every retry, makes a fresh network request, so a later poll can see
        // a state the first one did not.
        val authorization = networkRepository.getCardAuthorization(card.id)
        authorization.threeDs2Authentication?.let { threeDS2Authentication ->
            threeDSTracker.trackThreeDSEvent(threeDS2Authentication, threeDSTrackingReason)
        }

        return when {
            // If this flag is set but threeDs2Authentication is null, the let yields null. The
            // method then returns null without retrying.
            authorization.hasThreeDsAuthentication -> {
                authorization.threeDs2Authentication?.let { lydia3DsAuth ->
                    if (observeThreeDSFromLydiaCard) localRepository.saveThreeDS(lydia3DsAuth)
                    ThreeDSStatus.Launch3DSValidation(lydia3DsAuth)
                }
            }

            authorization.historyId != null -> {
                // Missing amounts count as 0. For example, an ephemeral card with historyAmount
                // 12.5 and ephemeralAmount 10 gives true, while both amounts null give false.
                val shouldCancelRecallSync = card.isEphemeral && (authorization.historyAmount
                    ?: 0f) > (authorization.ephemeralAmount ?: 0f)
                if (shouldCancelRecallSync) {
                    featureSynchronizer.cancelSync(SyncFeature.LYDIA_CARDS)
                }
                // The transaction and the sync request happen only when a historyRefId exists. A
                // missing historyAmount is sent as 0.
                authorization.historyRefId?.let {
                    addFakeTransaction.run(
                        AddFakeTransaction.Params(
                            historyRefId = it,
                            amount = authorization.historyAmount ?: 0f,
                        )
                    )
                    featureSynchronizer.requestSync(
                        SyncFeature.ACCOUNT,
                        SyncFeature.HOME_HISTORY
                    )
                }
                // isCardDeleted carries the same value that decided whether LYDIA_CARDS sync was
                // cancelled.
                ThreeDSStatus.LaunchValidateCardPayment(
                    cardAuthorization = authorization,
                    lydiaCard = card,
                    isCardDeleted = shouldCancelRecallSync,
                )
            }

            else -> {
                // Polling continues only while no 3DS2 payload has arrived. Starting from retry 0,
                // there are at most 25 more requests, spaced two seconds apart, so about 50
                // seconds plus network time.
                if (retry < 25 && authorization.threeDs2Authentication == null) {
                    delay(2000L)
                    // The recursion depth is bounded by the retry limit, and all arguments except
                    // the count are passed on unchanged.
                    checkAuthorization(card, threeDSTrackingReason, retry + 1, observeThreeDSFromLydiaCard)
                } else {
                    null
                }
            }
        }
    }

    companion object
}
