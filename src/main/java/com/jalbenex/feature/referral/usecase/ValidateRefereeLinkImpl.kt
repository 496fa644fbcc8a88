/*
 * Validates a referral link through the network repository only when the referral feature flag is
 * on, sending a tracking event with the request's reason whether validation succeeds or fails;
 * with the flag off it returns an error Single without calling the repository or the tracker.
 */
package com.jalbenex.feature.referral.usecase

import com.jalbenex.core.featureflipping.referral.ReferralFlipping
import com.jalbenex.feature.referral.ReferralRepository
import com.jalbenex.feature.referral.domain.ReferralExceptions
import com.jalbenex.feature.referral.domain.model.Referee
import com.jalbenex.feature.referral.domain.usecase.ValidateRefereeLink
import com.jalbenex.feature.referral.domain.usecase.ValidateRefereeLinkParams
import com.jalbenex.feature.referral.tracker.ReferralTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class ValidateRefereeLinkImpl @Inject constructor(
    @Named("network") private val referralRepository: ReferralRepository,
    private val flippingState: FlippingState,
    private val referralTracker: ReferralTracker
) : ValidateRefereeLink() {

    override fun buildUseCaseObservable(params: ValidateRefereeLinkParams?): Single<Referee> {
        // Null params throw IllegalStateException when the observable is built instead of
        // producing an error Single.
        checkNotNull(params)
        return when {
            flippingState.isFeatureEnabled(ReferralFlipping) -> {
                // The tracking side effects run once per subscription and pass the referee or the
                // error through unchanged.
                referralRepository.validateLinkReferee(params.referralCode, params.referralCampaign)
                    .doOnSuccess { referralTracker.trackReferralCodeAdded(valid = true, reason = params.reason) }
                    .doOnError { referralTracker.trackReferralCodeAdded(valid = false, reason = params.reason) }
            }
            else -> Single.error(ReferralExceptions.ReferralFFIsOff())
        }
    }
}
