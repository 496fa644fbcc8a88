/*
 * Holds a member's account data as a Parcelable model built from a MemberInfoDto, and answers
 * questions about that data. The companion's fromDto is the entry point. It copies most DTO fields
 * as they are, derives a few, and attaches the offer, 3-D Secure data and raw JSON passed in
 * separately. The instance methods then only read this state: they check verification and 3-D
 * Secure, build a smaller SharedMemberInfo, and compare the installed app's versionName with the
 * Android version strings in the model.
 */
package com.jalbenex.feature.member.model

import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcelable
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.core.platform.util.isNotNewerThan
import com.jalbenex.feature.member.dto.MemberInfoDto
import com.jalbenex.feature.member.dto.toMemberVerifiedState
import com.jalbenex.mobileshared.feature.member.model.SharedMemberInfo
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * Properties are grouped into server info and the custom originalJson, which keeps the raw payload
 * next to the parsed values. hasRegisteredACardForContactless and lydiaOffer are var, so they can
 * change after construction, and equals, hashCode and parcelling use whatever values they hold at
 * that moment.
 */
@Parcelize
data class MemberInfo(

    // info
    val budgetInsightTermsAccepted: Boolean,
    val canAccessFreePremiumSubscription: Boolean?,
    val canCreateLydiaCard: Boolean,
    val changePaymentSourceCount: Int,
    val changePaymentSourceMonthlyCount: Int,
    val changePaymentSourceSubscriptionLimit: Int,
    val changePaymentSourceSubscriptionMonthlyLimit: Int,
    val criticVersionAndroidP2p: String,
    val criticVersionIosP2p: String,
    var hasRegisteredACardForContactless: Boolean,
    val featureFlippingBankTransferTab4: Boolean,
    val featureFlippingCoupon: Boolean,
    val isCreditBlacklisted: Boolean,
    val featureFlippingInsurance: Boolean,
    val featureFlippingMarket: Boolean,
    val featureFlippingMarketServices: Map<String, Boolean>,
    val featureFlippingVirtualHelpCenter: Boolean,
    val hasLCardProductTag: Boolean,
    val hasMadeContactlessPayment: Boolean,
    val isInsured: Boolean,
    val isMeta: Boolean,
    val isMetaAvailable: Boolean,
    val keyHash: String,
    val kycSuggest: Boolean,
    val lastVersionAndroidP2p: String,
    val lastVersionIosP2p: String,
    val lcardIdToActivate: String,
    val lcardSuggest: Boolean,
    val lydiaBalance: Float,
    val lydiaNumber: Int,
    val metaSubscriptionDate: LocalDateTime?,
    var lydiaOffer: LydiaOffer?,
    val rookieNumber: Int,
    val userHadVisaCard: Boolean,
    val userHasCoupon: Boolean,
    val userHasCredit: Boolean,
    val userHasDeals: Boolean,
    val userHasProgramAction: Boolean,
    val userHasTickets: Boolean,
    val userHasLbplBlocked: Boolean,
    val verifiedState: MemberVerifiedState,
    val conciergePhoneNumber: String?,
    val threeDs2Authentication: ThreeDS?,

    // custom
    val originalJson: String,
) : Parcelable {

    // Only the VERIFIED state counts; every other MemberVerifiedState gives false.
    val isVerified: Boolean
        get() = verifiedState == MemberVerifiedState.VERIFIED

    // A missing ThreeDS or a null duration falls back to 0, so the result is true only for a
    // strictly positive durationMillis.
    fun hasThreeDsAuthentication(): Boolean = (threeDs2Authentication?.durationMillis ?: 0L) > 0L

    // lydiaOfferId becomes null when there is no offer or the offer has no mode; the verified flag
    // uses the same test as isVerified.
    fun toSharedMemberInfo() = SharedMemberInfo(
        lydiaBalance = lydiaBalance,
        lydiaOfferId = lydiaOffer?.mode?.subscriptionId,
        verifiedAccount = verifiedState == MemberVerifiedState.VERIFIED
    )

    // Passes this app's versionName as the first argument and lastVersionAndroidP2p as the second
    // to isNotNewerThan, and returns that result directly.
    fun isLastVersionAndroidP2pCompatible(
        context: Context
    ): Boolean {
        return try {
            // Looks up this app's own package with flags 0, which is enough to read versionName.
            val androidVersion = context.packageManager
                .getPackageInfo(context.packageName, 0)
                .versionName

            isNotNewerThan(androidVersion!!, lastVersionAndroidP2p)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // If the package lookup fails, the app is treated as compatible.
            true
        }
    }

    // Runs the same comparison against criticVersionAndroidP2p and negates the result. It
    // therefore returns true exactly when isNotNewerThan returns false for the installed version.
    fun isCriticVersionAndroidP2pOutdated(
        context: Context
    ): Boolean {
        return try {
            val androidVersion = context.packageManager
                .getPackageInfo(context.packageName, 0)
                .versionName

            !isNotNewerThan(androidVersion!!, criticVersionAndroidP2p)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // If the package lookup fails, the version is not reported as outdated, so a failed
            // lookup never flags the app.
            false
        }
    }

    companion object {

        /**
         * Builds a MemberInfo from the parsed DTO. The offer, the 3-D Secure data and the JSON
         * text come from the caller rather than from the DTO.
         */
        fun fromDto(
            memberInfoDto: MemberInfoDto,
            originalJson: String,
            lydiaOffer: LydiaOffer?,
            threeDS: ThreeDS?
        ): MemberInfo {
            // Four fields are derived instead of copied. hasRegisteredACardForContactless is true
            // when digitalizedCardTokenRequestor is neither null nor empty. isCreditBlacklisted
            // inverts featureFlippingCredit. Each market-service flag is true only when its JSON
            // value reads as the int 1, so {"a":1,"b":0} becomes a=true, b=false.
            // conciergePhoneNumber is always null here.
            return MemberInfo(
                budgetInsightTermsAccepted = memberInfoDto.budgetInsightTermsAccepted,
                canAccessFreePremiumSubscription = memberInfoDto.canAccessFreePremiumSubscription,
                canCreateLydiaCard = memberInfoDto.canCreateLydiaCard,
                changePaymentSourceCount = memberInfoDto.changePaymentSourceCount,
                changePaymentSourceMonthlyCount = memberInfoDto.changePaymentSourceMonthlyCount,
                changePaymentSourceSubscriptionLimit = memberInfoDto.changePaymentSourceSubscriptionLimit,
                changePaymentSourceSubscriptionMonthlyLimit = memberInfoDto.changePaymentSourceSubscriptionMonthlyLimit,
                criticVersionAndroidP2p = memberInfoDto.criticVersionAndroidP2p,
                criticVersionIosP2p = memberInfoDto.criticVersionIosP2p,
                hasRegisteredACardForContactless = !memberInfoDto.digitalizedCardTokenRequestor.isNullOrEmpty(),
                featureFlippingBankTransferTab4 = memberInfoDto.featureFlippingBankTransferTab4,
                featureFlippingCoupon = memberInfoDto.featureFlippingCoupon,
                isCreditBlacklisted = memberInfoDto.featureFlippingCredit.not(),
                featureFlippingInsurance = memberInfoDto.featureFlippingInsurance,
                featureFlippingMarket = memberInfoDto.featureFlippingMarket,
                featureFlippingMarketServices = HashMap<String, Boolean>().apply { putAll(memberInfoDto.featureFlippingMarketServices.entrySet().map { (k, v) -> k to (v.asInt == 1) }) },
                featureFlippingVirtualHelpCenter = memberInfoDto.featureFlippingVirtualHelpCenter,
                hasLCardProductTag = memberInfoDto.hasLCardProductTag,
                hasMadeContactlessPayment = memberInfoDto.hasMadeContactlessPayment,
                isInsured = memberInfoDto.isInsured,
                isMeta = memberInfoDto.isMeta,
                isMetaAvailable = memberInfoDto.isMetaAvailable,
                keyHash = memberInfoDto.keyHash,
                kycSuggest = memberInfoDto.kycSuggest,
                lastVersionAndroidP2p = memberInfoDto.lastVersionAndroidP2p,
                lastVersionIosP2p = memberInfoDto.lastVersionIosP2p,
                lcardIdToActivate = memberInfoDto.lcardIdToActivate,
                lcardSuggest = memberInfoDto.lcardSuggest,
                lydiaBalance = memberInfoDto.lydiaBalance,
                lydiaNumber = memberInfoDto.lydiaNumber,
                metaSubscriptionDate = memberInfoDto.metaSubscriptionDate,
                lydiaOffer = lydiaOffer,
                rookieNumber = memberInfoDto.rookieNumber,
                userHadVisaCard = memberInfoDto.userHadVisaCard,
                userHasCoupon = memberInfoDto.userHasCoupon,
                userHasCredit = memberInfoDto.userHasCredit,
                userHasDeals = memberInfoDto.userHasDeals,
                userHasProgramAction = memberInfoDto.userHasProgramAction,
                userHasTickets = memberInfoDto.userHasTickets,
                userHasLbplBlocked = memberInfoDto.hasLbplBlocked,
                verifiedState = memberInfoDto.verifiedAccount.toMemberVerifiedState(),
                originalJson = originalJson,
                conciergePhoneNumber = null,
                threeDs2Authentication = threeDS,
            )
        }
    }
}
