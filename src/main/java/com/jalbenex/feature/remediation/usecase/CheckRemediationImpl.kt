/*
 * Resolves a persona's remediation result in one of two ways, chosen by a feature flag. When the
 * flag is on, the result comes from the network repository. When it is off, the result is mapped
 * from the member's locally stored verification state.
 */
package com.jalbenex.feature.remediation.usecase

import com.jalbenex.core.featureflipping.remediation.RemediationFlipping
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona
import com.jalbenex.feature.kyc.api.domain.model.RemediationResult
import com.jalbenex.feature.kyc.api.domain.model.RemediationState
import com.jalbenex.feature.kyc.api.domain.usecase.CheckRemediation
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.remediation.RemediationRepository
import com.jalbenex.feature.remediation.model.RemediationUnComplete
import com.jalbenex.mobileshared.feature.flipping.FlippingState

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class CheckRemediationImpl @Inject constructor(
    @Named("network") private val repository: RemediationRepository,
    private val flippingState: FlippingState,
    @Local private val memberRepository: MemberRepository
) : CheckRemediation() {
    /**
     * params is required on both paths. Null fails differently on each path, as noted below.
     */
    override fun buildUseCaseObservable(params: RemediationPersona?): Single<RemediationResult> {
        return if (flippingState.isFeatureEnabled(RemediationFlipping)) {
            // error() throws IllegalStateException right away, while the Single is being built,
            // not as a Single error.
            repository.getRemediationState(params ?: error("Required value was null."))
        } else {
            // firstOrError takes only the current member info. If the stream completes without
            // emitting, the Single fails with NoSuchElementException.
            memberRepository.observeMemberInfo()
                .firstOrError()
                .map { memberInfo ->
                    when (memberInfo.verifiedState) {
                        // requireNotNull runs inside map, so RxJava passes a null params on this
                        // path as an IllegalArgumentException error.
                        MemberVerifiedState.VERIFIED -> {
                            RemediationResult(
                                requireNotNull(params),
                                RemediationState.Complete
                            )
                        }
                        MemberVerifiedState.PENDING -> {
                            RemediationResult(
                                requireNotNull(params),
                                RemediationState.Pending
                            )
                        }
                        // Only this case yields an UnComplete state, and its isComplete evaluates
                        // to true.
                        MemberVerifiedState.UNVERIFIED -> {
                            RemediationResult(
                                requireNotNull(params),
                                RemediationUnComplete.FromMemberState(
                                    verifiedState = memberInfo.verifiedState
                                )
                            )
                        }
                    }
                }
        }
    }
}
