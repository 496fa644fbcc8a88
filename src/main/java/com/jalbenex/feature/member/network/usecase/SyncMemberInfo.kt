/*
 * Syncs the MEMBER_INFO feature by fetching member info from the network, adding a conciergerie
 * phone number for qualifying offers, recording flags in shared preferences and saving the result
 * locally. On the first sync that sees a verified member, it also marks the user as KYC and resets
 * IBAN_V2 through a synchronizer obtained from a Provider.
 */
package com.jalbenex.feature.member.network.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.concierge.domain.usecase.GetConciergeriePhoneNumber
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.FeatureSynchronizer
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Provider

class SyncMemberInfo @Inject constructor(
    @param:Local private val localMemberRepository: MemberRepository,
    @param:Network private val networkMemberRepository: MemberRepository,
    private val getConciergeriePhoneNumber: GetConciergeriePhoneNumber,
    private val prefs: SharedPreferencesManager,
    private val providerFeatureSynchronizer: Provider<FeatureSynchronizer>,
) : SyncUseCase() {
    override val feature: SyncFeature
        get() = SyncFeature.MEMBER_INFO

    override suspend fun doSync() {
        // A null fetch ends the sync with nothing written, preferences included.
        val memberInfo: MemberInfo = networkMemberRepository.fetchMemberInfo() ?: return

        // Members with one of these offers get a conciergerie phone number
        val offer = memberInfo.lydiaOffer
        val memberInfoWithConciergePhone = if (offer != null && (offer.isBlack || offer.isSumeriaBundle || offer.isBlackCard)) {
            // If the lookup throws, a generic exception is recorded and the sync continues with
            // the unmodified info; a null lookup result leaves the number null.
            try {
                memberInfo.copy(
                    conciergePhoneNumber = getConciergeriePhoneNumber.execute(Unit)?.orNull()
                )
            } catch (e: Exception) {
                BugTracker.recordException(
                    Exception("Cannot get conciergerie phone number")
                )
                memberInfo
            }
        } else {
            memberInfo
        }

        // Overwritten on every fetch that returns info.
        prefs.putBoolean(
            "FEATURE_FLIPPING_MARKET",
            memberInfo.featureFlippingMarket
        )

        // The stored flag makes this happen once: after the first VERIFIED sync sets IS_USER_KYC,
        // later syncs skip the reset, and the synchronizer is only obtained from the Provider
        // here.
        if (memberInfo.verifiedState == MemberVerifiedState.VERIFIED && !prefs.getBoolean("IS_USER_KYC", false)) {
            prefs.putBoolean("IS_USER_KYC", true)
            providerFeatureSynchronizer.get().resetFeature(SyncFeature.IBAN_V2)
        }

        // Saves the copy that may carry the conciergerie number, not the raw fetched info.
        localMemberRepository
            .setMemberInfo(memberInfoWithConciergePhone)
    }
}
