/*
 * Sends bonus tab tracking events, each with the member's plan taken from the observed member
 * info. The screen open and close calls launch on the application-wide scope, so they return at
 * once and the send is not tied to the screen's lifetime. The job classes in this package call
 * addPlanInfo and read context directly, which is why both are internal.
 */
package com.jalbenex.feature.bonustab.tracking

import android.content.Context
import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.ApplicationScope
import com.jalbenex.feature.bonustab.BonusTabTracker
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.usecase.ObserveMemberInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

@Singleton
class BonusTabTrackerImpl @Inject constructor(
    @ApplicationContext internal val context: Context,
    observeMemberInfo: ObserveMemberInfo,
    @ApplicationScope private val applicationScope: CoroutineScope,
) : BonusTabTracker {

    /**
     * Built once for the singleton; each collection by addPlanInfo takes only the first emitted
     * value.
     */
    private val memberInfoFlow: Flow<Optional<MemberInfo>> = observeMemberInfo.buildFlowable(Unit).asFlow()

    override fun trackScreenOpened() {
        applicationScope.launch {
            BonusTabTrackingEvent.BonusTabLydiaBonusPrimeOptOut(
                addPlanInfo(BonusTabTrackingProperties())
            ).track(context)
        }
    }

    override fun trackScreenClosed() {
        applicationScope.launch {
            BonusTabTrackingEvent.BonusTabLydiaBonusPrimeLearnMore(
                addPlanInfo(BonusTabTrackingProperties())
            ).track(context)
        }
    }

    internal suspend fun addPlanInfo(properties: BonusTabTrackingProperties): BonusTabTrackingProperties {
        return properties.copy(
            plan = try {
                // first() suspends until member info emits; an absent Optional or any null along
                // the chain gives a null plan, and a failure or empty flow lands in the catch.
                memberInfoFlow.first()?.orNull()?.lydiaOffer?.trackingV2?.value
            } catch (e: Throwable) {
                // The event is still tracked, only without the plan
                null
            }
        )
    }
}
