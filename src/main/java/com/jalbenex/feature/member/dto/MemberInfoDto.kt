package com.jalbenex.feature.member.dto

import app.strings.NativeHelper
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Gson fills this by reflection after the no-arg constructor runs, so a key absent from the JSON
 * leaves the default shown: false, 0, 0.0f or null. The lateinit fields have no default and stay
 * unset when their key is absent.
 */
class MemberInfoDto {

    @SerializedName(value = "budget_insight_terms_accepted")
    var budgetInsightTermsAccepted = false

    /**
     * Nullable so that an absent key stays null, distinct from an explicit false. equals and
     * hashCode keep that distinction.
     */
    @SerializedName(value = "can_access_free_premium_subscription")
    var canAccessFreePremiumSubscription: Boolean? = null

    @SerializedName(value = "can_create_lydia_card")
    var canCreateLydiaCard = false

    @SerializedName(value = "change_payment_source_count")
    var changePaymentSourceCount = 0

    @SerializedName(value = "change_payment_source_monthly_count")
    var changePaymentSourceMonthlyCount = 0

    @SerializedName(value = "change_payment_source_subscription_limit")
    var changePaymentSourceSubscriptionLimit = 0

    @SerializedName(value = "change_payment_source_subscription_monthly_limit")
    var changePaymentSourceSubscriptionMonthlyLimit = 0

    /**
     * All lateinit fields here are read by equals, hashCode and toString, so those three methods
     * throw if any of these keys was missing.
     */
    @SerializedName(value = "critic_version_android_p2p")
    lateinit var criticVersionAndroidP2p: String

    @SerializedName(value = "critic_version_ios_p2p")
    lateinit var criticVersionIosP2p: String

    /**
     * Elements are untyped: Gson reads nested JSON objects as maps and numbers as Double.
     */
    @SerializedName(value = "digitalized_card_token_requestor")
    var digitalizedCardTokenRequestor: List<Any>? = null

    @SerializedName(value = "feature_flipping_bank_transfer_tab4")
    var featureFlippingBankTransferTab4 = false

    @SerializedName(value = "feature_flipping_coupon")
    var featureFlippingCoupon = false

    @SerializedName(value = "feature_flipping_credit")
    var featureFlippingCredit = false

    @SerializedName(value = "feature_flipping_insurance")
    var featureFlippingInsurance = false

    @SerializedName(value = "feature_flipping_market")
    var featureFlippingMarket = false

    /**
     * Kept as a raw JsonObject, so its keys are not checked at parse time. equals and hashCode
     * compare its members.
     */
    @SerializedName(value = "feature_flipping_market_services")
    lateinit var featureFlippingMarketServices: JsonObject

    @SerializedName(value = "feature_flipping_virtual_help_center")
    var featureFlippingVirtualHelpCenter = false

    @SerializedName(value = "has_l_card_product_tag")
    var hasLCardProductTag = false

    @SerializedName(value = "has_made_contactless_payment")
    var hasMadeContactlessPayment = false

    @SerializedName(value = "is_insured")
    var isInsured = false

    @SerializedName(value = "is_meta")
    var isMeta = false

    @SerializedName(value = "is_meta_available")
    var isMetaAvailable = false

    @SerializedName(value = "key_hash")
    lateinit var keyHash: String

    @SerializedName(value = "kyc_suggest")
    var kycSuggest = false

    @SerializedName(value = "last_version_android_p2p")
    lateinit var lastVersionAndroidP2p: String

    @SerializedName(value = "last_version_ios_p2p")
    lateinit var lastVersionIosP2p: String

    @SerializedName(value = "lcard_id_to_activate")
    lateinit var lcardIdToActivate: String

    @SerializedName(value = "lcard_suggest")
    var lcardSuggest = false

    /**
     * Parsed as Float, which holds about seven significant digits. For example, 123456.78 is
     * stored as 123456.78125.
     */
    @SerializedName(value = "lydia_balance")
    var lydiaBalance = 0.0f

    @SerializedName(value = "lydia_number")
    var lydiaNumber = 0

    @SerializedName(value = "meta_subscription_date")
    var metaSubscriptionDate: LocalDateTime? = null

    /**
     * This key is hyphenated, unlike the snake_case keys around it, and Gson matches it character
     * for character.
     */
    @SerializedName(value = "offer-subscription-id")
    var offerSubscriptionId: String? = null

    @SerializedName(value = "rookie_number")
    var rookieNumber = 0

    @SerializedName(value = "user_had_visa_card")
    var userHadVisaCard = false

    @SerializedName(value = "user_has_coupon")
    var userHasCoupon = false

    @SerializedName(value = "user_has_credit")
    var userHasCredit = false

    @SerializedName(value = "user_has_deals")
    var userHasDeals = false

    @SerializedName(value = "user_has_program_action")
    var userHasProgramAction = false

    @SerializedName(value = "user_has_tickets")
    var userHasTickets = false

    /**
     * Mapped to the model enum by toMemberVerifiedState.
     */
    @SerializedName(value = "verified_account")
    lateinit var verifiedAccount: MemberVerifiedStateDto

    @SerializedName(value = "three_ds_2_authentication")
    var threeDs2Authentication: JsonObject? = null

    @SerializedName(value = "has_lbpl_blocked")
    var hasLbplBlocked = false

    /**
     * Each flag defaults to false, so a service key absent from the JSON reads as false.
     */
    class FeatureFlippingMarketServices {
        @SerializedName("airhelp")
        var airhelp = false

        @SerializedName("bulb")
        var bulb = false

        @SerializedName("coverd")
        var coverd = false

        @SerializedName("garantme")
        var garantme = false

        @SerializedName("luko_h")
        var lukoH = false

        @SerializedName("orange_b")
        var orangeB = false

        @SerializedName("orange_b_p")
        var orangeBP = false

        @SerializedName("planete_oui")
        var planeteOui = false

        @SerializedName("pprnst_e")
        var pprnstE = false

        @SerializedName("pprnst_i")
        var pprnstI = false

        @SerializedName("pprnst_m")
        var pprnstM = false

        @SerializedName("pprnst_m_h")
        var pprnstMH = false

        @SerializedName("pprnst_o_b")
        var pprnstOB = false

        @SerializedName("remitly")
        var remitly = false

        /**
         * Compares every flag. This method and hashCode must list the same fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MemberInfoDto.FeatureFlippingMarketServices) return false
            if (airhelp != other.airhelp) return false
            if (bulb != other.bulb) return false
            if (coverd != other.coverd) return false
            if (garantme != other.garantme) return false
            if (lukoH != other.lukoH) return false
            if (orangeB != other.orangeB) return false
            if (orangeBP != other.orangeBP) return false
            if (planeteOui != other.planeteOui) return false
            if (pprnstE != other.pprnstE) return false
            if (pprnstI != other.pprnstI) return false
            if (pprnstM != other.pprnstM) return false
            if (pprnstMH != other.pprnstMH) return false
            if (pprnstOB != other.pprnstOB) return false
            return remitly == other.remitly
        }

        /**
         * Same fields in the same order as equals. With airhelp and bulb true, the first two steps
         * give 31 * 1 + 1 = 32.
         */
        override fun hashCode(): Int {
            // Booleans contribute 1 or 0
            var result = if (airhelp) 1 else 0
            result = 31 * result + (if (bulb) 1 else 0)
            result = 31 * result + (if (coverd) 1 else 0)
            result = 31 * result + (if (garantme) 1 else 0)
            result = 31 * result + (if (lukoH) 1 else 0)
            result = 31 * result + (if (orangeB) 1 else 0)
            result = 31 * result + (if (orangeBP) 1 else 0)
            result = 31 * result + (if (planeteOui) 1 else 0)
            result = 31 * result + (if (pprnstE) 1 else 0)
            result = 31 * result + (if (pprnstI) 1 else 0)
            result = 31 * result + (if (pprnstM) 1 else 0)
            result = 31 * result + (if (pprnstMH) 1 else 0)
            result = 31 * result + (if (pprnstOB) 1 else 0)
            result = 31 * result + (if (remitly) 1 else 0)
            return result
        }

        /**
         * The opening text comes from NativeHelper.getString, and the later labels follow property
         * order.
         */
        override fun toString(): String {
            return NativeHelper.getString(25373) + airhelp + ", bulb=" + bulb + ", coverd=" + coverd + ", garantme=" + garantme + ", lukoH=" + lukoH + ", orangeB=" + orangeB + ", orangeBP=" + orangeBP + ", planeteOui=" + planeteOui + ", pprnstE=" + pprnstE + ", pprnstI=" + pprnstI + ", pprnstM=" + pprnstM + ", pprnstMH=" + pprnstMH + ", pprnstOB=" + pprnstOB + ", remitly=" + remitly + ")"
        }
    }

    /**
     * Reads every lateinit field, so comparing an instance whose lateinit keys were absent from
     * the JSON throws UninitializedPropertyAccessException instead of returning false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberInfoDto) return false
        if (budgetInsightTermsAccepted != other.budgetInsightTermsAccepted) return false
        if (canAccessFreePremiumSubscription != other.canAccessFreePremiumSubscription) return false
        if (canCreateLydiaCard != other.canCreateLydiaCard) return false
        if (changePaymentSourceCount != other.changePaymentSourceCount) return false
        if (changePaymentSourceMonthlyCount != other.changePaymentSourceMonthlyCount) return false
        if (changePaymentSourceSubscriptionLimit != other.changePaymentSourceSubscriptionLimit) return false
        if (changePaymentSourceSubscriptionMonthlyLimit != other.changePaymentSourceSubscriptionMonthlyLimit) return false
        if (criticVersionAndroidP2p != other.criticVersionAndroidP2p) return false
        if (criticVersionIosP2p != other.criticVersionIosP2p) return false
        if (digitalizedCardTokenRequestor != other.digitalizedCardTokenRequestor) return false
        if (featureFlippingBankTransferTab4 != other.featureFlippingBankTransferTab4) return false
        if (featureFlippingCoupon != other.featureFlippingCoupon) return false
        if (featureFlippingCredit != other.featureFlippingCredit) return false
        if (featureFlippingInsurance != other.featureFlippingInsurance) return false
        if (featureFlippingMarket != other.featureFlippingMarket) return false
        if (featureFlippingMarketServices != other.featureFlippingMarketServices) return false
        if (featureFlippingVirtualHelpCenter != other.featureFlippingVirtualHelpCenter) return false
        if (hasLCardProductTag != other.hasLCardProductTag) return false
        if (hasMadeContactlessPayment != other.hasMadeContactlessPayment) return false
        if (isInsured != other.isInsured) return false
        if (isMeta != other.isMeta) return false
        if (isMetaAvailable != other.isMetaAvailable) return false
        if (keyHash != other.keyHash) return false
        if (kycSuggest != other.kycSuggest) return false
        if (lastVersionAndroidP2p != other.lastVersionAndroidP2p) return false
        if (lastVersionIosP2p != other.lastVersionIosP2p) return false
        if (lcardIdToActivate != other.lcardIdToActivate) return false
        if (lcardSuggest != other.lcardSuggest) return false
        // compareTo instead of != so that NaN equals NaN and 0.0f differs from -0.0f. That matches
        // Float.hashCode in the hashCode step for lydiaBalance, which plain == would not for those
        // two values.
        if (lydiaBalance.compareTo(other.lydiaBalance) != 0) return false
        if (lydiaNumber != other.lydiaNumber) return false
        if (metaSubscriptionDate != other.metaSubscriptionDate) return false
        if (offerSubscriptionId != other.offerSubscriptionId) return false
        if (rookieNumber != other.rookieNumber) return false
        if (userHadVisaCard != other.userHadVisaCard) return false
        if (userHasCoupon != other.userHasCoupon) return false
        if (userHasCredit != other.userHasCredit) return false
        if (userHasDeals != other.userHasDeals) return false
        if (userHasProgramAction != other.userHasProgramAction) return false
        if (userHasTickets != other.userHasTickets) return false
        if (verifiedAccount != other.verifiedAccount) return false
        if (threeDs2Authentication != other.threeDs2Authentication) return false
        return hasLbplBlocked == other.hasLbplBlocked
    }

    /**
     * Must cover exactly the fields equals compares, or equal objects could hash differently. Int
     * fields are added as they are, and 31 * result wraps silently on Int overflow.
     */
    override fun hashCode(): Int {
        // Booleans contribute 1 or 0
        var result = if (budgetInsightTermsAccepted) 1 else 0
        // A null here contributes 0, while false contributes Boolean's own hash, so null and false
        // hash differently.
        result = 31 * result + (canAccessFreePremiumSubscription?.hashCode() ?: 0)
        result = 31 * result + (if (canCreateLydiaCard) 1 else 0)
        result = 31 * result + changePaymentSourceCount
        result = 31 * result + changePaymentSourceMonthlyCount
        result = 31 * result + changePaymentSourceSubscriptionLimit
        result = 31 * result + changePaymentSourceSubscriptionMonthlyLimit
        result = 31 * result + criticVersionAndroidP2p.hashCode()
        result = 31 * result + criticVersionIosP2p.hashCode()
        result = 31 * result + (digitalizedCardTokenRequestor?.hashCode() ?: 0)
        result = 31 * result + (if (featureFlippingBankTransferTab4) 1 else 0)
        result = 31 * result + (if (featureFlippingCoupon) 1 else 0)
        result = 31 * result + (if (featureFlippingCredit) 1 else 0)
        result = 31 * result + (if (featureFlippingInsurance) 1 else 0)
        result = 31 * result + (if (featureFlippingMarket) 1 else 0)
        result = 31 * result + featureFlippingMarketServices.hashCode()
        result = 31 * result + (if (featureFlippingVirtualHelpCenter) 1 else 0)
        result = 31 * result + (if (hasLCardProductTag) 1 else 0)
        result = 31 * result + (if (hasMadeContactlessPayment) 1 else 0)
        result = 31 * result + (if (isInsured) 1 else 0)
        result = 31 * result + (if (isMeta) 1 else 0)
        result = 31 * result + (if (isMetaAvailable) 1 else 0)
        result = 31 * result + keyHash.hashCode()
        result = 31 * result + (if (kycSuggest) 1 else 0)
        result = 31 * result + lastVersionAndroidP2p.hashCode()
        result = 31 * result + lastVersionIosP2p.hashCode()
        result = 31 * result + lcardIdToActivate.hashCode()
        result = 31 * result + (if (lcardSuggest) 1 else 0)
        result = 31 * result + lydiaBalance.hashCode()
        result = 31 * result + lydiaNumber
        result = 31 * result + (metaSubscriptionDate?.hashCode() ?: 0)
        result = 31 * result + (offerSubscriptionId?.hashCode() ?: 0)
        result = 31 * result + rookieNumber
        result = 31 * result + (if (userHadVisaCard) 1 else 0)
        result = 31 * result + (if (userHasCoupon) 1 else 0)
        result = 31 * result + (if (userHasCredit) 1 else 0)
        result = 31 * result + (if (userHasDeals) 1 else 0)
        result = 31 * result + (if (userHasProgramAction) 1 else 0)
        result = 31 * result + (if (userHasTickets) 1 else 0)
        result = 31 * result + verifiedAccount.hashCode()
        result = 31 * result + (threeDs2Authentication?.hashCode() ?: 0)
        result = 31 * result + (if (hasLbplBlocked) 1 else 0)
        return result
    }

    /**
     * The opening text comes from NativeHelper.getString. Two inline labels differ from the
     * property names: verifiedAccount prints as verifiedState, and hasLbplBlocked prints as
     * userHasLbplBlocked.
     */
    override fun toString(): String {
        return NativeHelper.getString(16398) + budgetInsightTermsAccepted + ", canAccessFreePremiumSubscription=" + canAccessFreePremiumSubscription + ", canCreateLydiaCard=" + canCreateLydiaCard + ", changePaymentSourceCount=" + changePaymentSourceCount + ", changePaymentSourceMonthlyCount=" + changePaymentSourceMonthlyCount + ", changePaymentSourceSubscriptionLimit=" + changePaymentSourceSubscriptionLimit + ", changePaymentSourceSubscriptionMonthlyLimit=" + changePaymentSourceSubscriptionMonthlyLimit + ", criticVersionAndroidP2p=" + criticVersionAndroidP2p + ", criticVersionIosP2p=" + criticVersionIosP2p + ", digitalizedCardTokenRequestor=" + digitalizedCardTokenRequestor + ", featureFlippingBankTransferTab4=" + featureFlippingBankTransferTab4 + ", featureFlippingCoupon=" + featureFlippingCoupon + ", featureFlippingCredit=" + featureFlippingCredit + ", featureFlippingInsurance=" + featureFlippingInsurance + ", featureFlippingMarket=" + featureFlippingMarket + ", featureFlippingMarketServices=" + featureFlippingMarketServices + ", featureFlippingVirtualHelpCenter=" + featureFlippingVirtualHelpCenter + ", hasLCardProductTag=" + hasLCardProductTag + ", hasMadeContactlessPayment=" + hasMadeContactlessPayment + ", isInsured=" + isInsured + ", isMeta=" + isMeta + ", isMetaAvailable=" + isMetaAvailable + ", keyHash=" + keyHash + ", kycSuggest=" + kycSuggest + ", lastVersionAndroidP2p=" + lastVersionAndroidP2p + ", lastVersionIosP2p=" + lastVersionIosP2p + ", lcardIdToActivate=" + lcardIdToActivate + ", lcardSuggest=" + lcardSuggest + ", lydiaBalance=" + lydiaBalance + ", lydiaNumber=" + lydiaNumber + ", metaSubscriptionDate=" + metaSubscriptionDate + ", offerSubscriptionId=" + offerSubscriptionId + ", rookieNumber=" + rookieNumber + ", userHadVisaCard=" + userHadVisaCard + ", userHasCoupon=" + userHasCoupon + ", userHasCredit=" + userHasCredit + ", userHasDeals=" + userHasDeals + ", userHasProgramAction=" + userHasProgramAction + ", userHasTickets=" + userHasTickets + ", verifiedState=" + verifiedAccount + ", threeDs2Authentication=" + threeDs2Authentication + ", userHasLbplBlocked=" + hasLbplBlocked + ")"
    }
}
