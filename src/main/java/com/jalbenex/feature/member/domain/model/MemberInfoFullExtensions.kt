/*
 * Converts between the MemberInfo domain model and the MemberInfoFullDO row, which pairs a
 * MemberInfoDO with an optional ThreeDSDO. The stored row keeps only the offer's subscription id,
 * not the offer itself, so reading needs the LydiaOffer passed in separately. Writing drops the
 * rest of the offer's data, and the offer must be supplied again on each read. The verified state
 * and the 3DS authentication go through their own converters, so changes to those types are made
 * there.
 */
package com.jalbenex.feature.member.domain.model

import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.database.features.member.entity.MemberInfoDO
import com.jalbenex.database.features.member.entity.MemberInfoFullDO
import com.jalbenex.database.features.member.entity.MemberVerifiedStateDO
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.member.model.MemberVerifiedState

/**
 * Builds a MemberInfo from a stored row and an offer supplied by the caller; the offer is used as
 * is and may be null. Almost every field is copied straight from entity.memberInfo, and the stored
 * offerSubscriptionId is not read here. The verified state is stored as a raw value: fromValue
 * first turns it into a MemberVerifiedStateDO, then fromEntity maps it to the domain enum. A
 * missing threeDS row gives a null threeDs2Authentication. A present one is converted with
 * ThreeDS.fromEntity, which also computes time-dependent fields at the moment of the call.
 */
fun MemberInfo.Companion.fromFullEntity(
    entity: MemberInfoFullDO,
    lydiaOffer: LydiaOffer?
): MemberInfo {
    // Only lydiaOffer, verifiedState and threeDs2Authentication are derived; every other argument
    // is copied unchanged from the stored member row.
    return MemberInfo(
        budgetInsightTermsAccepted = entity.memberInfo.budgetInsightTermsAccepted,
        canAccessFreePremiumSubscription = entity.memberInfo.canAccessFreePremiumSubscription,
        canCreateLydiaCard = entity.memberInfo.canCreateLydiaCard,
        changePaymentSourceCount = entity.memberInfo.changePaymentSourceCount,
        changePaymentSourceMonthlyCount = entity.memberInfo.changePaymentSourceMonthlyCount,
        changePaymentSourceSubscriptionLimit = entity.memberInfo.changePaymentSourceSubscriptionLimit,
        changePaymentSourceSubscriptionMonthlyLimit = entity.memberInfo.changePaymentSourceSubscriptionMonthlyLimit,
        criticVersionAndroidP2p = entity.memberInfo.criticVersionAndroidP2p,
        criticVersionIosP2p = entity.memberInfo.criticVersionIosP2p,
        hasRegisteredACardForContactless = entity.memberInfo.hasRegisteredACardForContactless,
        featureFlippingBankTransferTab4 = entity.memberInfo.featureFlippingBankTransferTab4,
        featureFlippingCoupon = entity.memberInfo.featureFlippingCoupon,
        isCreditBlacklisted = entity.memberInfo.isCreditBlacklisted,
        featureFlippingInsurance = entity.memberInfo.featureFlippingInsurance,
        featureFlippingMarket = entity.memberInfo.featureFlippingMarket,
        featureFlippingMarketServices = entity.memberInfo.featureFlippingMarketServices,
        featureFlippingVirtualHelpCenter = entity.memberInfo.featureFlippingVirtualHelpCenter,
        hasLCardProductTag = entity.memberInfo.hasLCardProductTag,
        hasMadeContactlessPayment = entity.memberInfo.hasMadeContactlessPayment,
        isInsured = entity.memberInfo.isInsured,
        isMeta = entity.memberInfo.isMeta,
        isMetaAvailable = entity.memberInfo.isMetaAvailable,
        keyHash = entity.memberInfo.keyHash,
        kycSuggest = entity.memberInfo.kycSuggest,
        lastVersionAndroidP2p = entity.memberInfo.lastVersionAndroidP2p,
        lastVersionIosP2p = entity.memberInfo.lastVersionIosP2p,
        lcardIdToActivate = entity.memberInfo.lcardIdToActivate,
        lcardSuggest = entity.memberInfo.lcardSuggest,
        lydiaBalance = entity.memberInfo.lydiaBalance,
        lydiaNumber = entity.memberInfo.lydiaNumber,
        metaSubscriptionDate = entity.memberInfo.metaSubscriptionDate,
        lydiaOffer = lydiaOffer,
        rookieNumber = entity.memberInfo.rookieNumber,
        userHadVisaCard = entity.memberInfo.userHadVisaCard,
        userHasCoupon = entity.memberInfo.userHasCoupon,
        userHasCredit = entity.memberInfo.userHasCredit,
        userHasDeals = entity.memberInfo.userHasDeals,
        userHasProgramAction = entity.memberInfo.userHasProgramAction,
        userHasTickets = entity.memberInfo.userHasTickets,
        userHasLbplBlocked = entity.memberInfo.userHasLbplBlocked,
        verifiedState = MemberVerifiedState.fromEntity(
            MemberVerifiedStateDO.fromValue(
                entity.memberInfo.verifiedState
            )
        ),
        conciergePhoneNumber = entity.memberInfo.conciergePhoneNumber,
        threeDs2Authentication = entity.threeDS?.let { ThreeDS.fromEntity(it) },
        originalJson = entity.memberInfo.originalJson
    )
}

/**
 * Builds the row to store from a MemberInfo. The row id is always written as an empty string, so
 * this function carries no row identity. The offer is reduced to its subscription id: an offer
 * whose mode has subscriptionId 12 stores 12, and lydiaOffer itself is dropped. The verified state
 * is stored as the value of its MemberVerifiedStateDO, the form that fromFullEntity parses back
 * with fromValue.
 */
fun MemberInfo.toFullEntity(): MemberInfoFullDO {
    // A null threeDs2Authentication leaves threeDS null. A present one is converted by
    // ThreeDS.toEntity, which requires its card info to be set.
    return MemberInfoFullDO(
        memberInfo = MemberInfoDO(
            id = "",
            budgetInsightTermsAccepted = this.budgetInsightTermsAccepted,
            canAccessFreePremiumSubscription = this.canAccessFreePremiumSubscription,
            canCreateLydiaCard = this.canCreateLydiaCard,
            changePaymentSourceCount = this.changePaymentSourceCount,
            changePaymentSourceMonthlyCount = this.changePaymentSourceMonthlyCount,
            changePaymentSourceSubscriptionLimit = this.changePaymentSourceSubscriptionLimit,
            changePaymentSourceSubscriptionMonthlyLimit = this.changePaymentSourceSubscriptionMonthlyLimit,
            criticVersionAndroidP2p = this.criticVersionAndroidP2p,
            criticVersionIosP2p = this.criticVersionIosP2p,
            hasRegisteredACardForContactless = this.hasRegisteredACardForContactless,
            featureFlippingBankTransferTab4 = this.featureFlippingBankTransferTab4,
            featureFlippingCoupon = this.featureFlippingCoupon,
            isCreditBlacklisted = this.isCreditBlacklisted,
            featureFlippingInsurance = this.featureFlippingInsurance,
            featureFlippingMarket = this.featureFlippingMarket,
            featureFlippingMarketServices = this.featureFlippingMarketServices,
            featureFlippingVirtualHelpCenter = this.featureFlippingVirtualHelpCenter,
            hasLCardProductTag = this.hasLCardProductTag,
            hasMadeContactlessPayment = this.hasMadeContactlessPayment,
            isInsured = this.isInsured,
            isMeta = this.isMeta,
            isMetaAvailable = this.isMetaAvailable,
            keyHash = this.keyHash,
            kycSuggest = this.kycSuggest,
            lastVersionAndroidP2p = this.lastVersionAndroidP2p,
            lastVersionIosP2p = this.lastVersionIosP2p,
            lcardIdToActivate = this.lcardIdToActivate,
            lcardSuggest = this.lcardSuggest,
            lydiaBalance = this.lydiaBalance,
            lydiaNumber = this.lydiaNumber,
            metaSubscriptionDate = this.metaSubscriptionDate,
            // -1 when there is no offer or no offer mode
            offerSubscriptionId = this.lydiaOffer?.mode?.subscriptionId ?: -1,
            rookieNumber = this.rookieNumber,
            userHadVisaCard = this.userHadVisaCard,
            userHasCoupon = this.userHasCoupon,
            userHasCredit = this.userHasCredit,
            userHasDeals = this.userHasDeals,
            userHasProgramAction = this.userHasProgramAction,
            userHasTickets = this.userHasTickets,
            verifiedState = this.verifiedState.toEntity().value,
            conciergePhoneNumber = this.conciergePhoneNumber,
            originalJson = this.originalJson,
            userHasLbplBlocked = this.userHasLbplBlocked
        ),
        threeDS = this.threeDs2Authentication?.toEntity()
    )
}
