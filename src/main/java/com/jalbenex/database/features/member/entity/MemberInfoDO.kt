/*
 * Defines the Room row for one member's account profile: flags, counters, a balance, version
 * strings and a verification state, keyed by a string id. Every column has a default, so with
 * @JvmOverloads both Kotlin and Java callers can build a row by passing only a leading run of
 * arguments. Most fields are read-only, but the var fields can be changed on an instance in
 * memory, and the database stays as it was until that row is written again.
 */
package com.jalbenex.database.features.member.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.LocalDateTime

/**
 * With no table name given, Room names the table after the class. Each row built without an id
 * gets the same empty-string key, so such rows collide on the primary key. The Map and
 * LocalDateTime columns can be stored only through Room type converters. verifiedState keeps the
 * string value of a MemberVerifiedStateDO constant, not the constant itself.
 */
@Entity
data class MemberInfoDO @JvmOverloads constructor(
    @PrimaryKey
    val id: String = "",
    @ColumnInfo
    val budgetInsightTermsAccepted: Boolean = false,
    @ColumnInfo
    val canAccessFreePremiumSubscription: Boolean? = null,
    @ColumnInfo
    val canCreateLydiaCard: Boolean = false,
    @ColumnInfo
    val changePaymentSourceCount: Int = 0,
    @ColumnInfo
    val changePaymentSourceMonthlyCount: Int = 0,
    @ColumnInfo
    val changePaymentSourceSubscriptionLimit: Int = 0,
    @ColumnInfo
    val changePaymentSourceSubscriptionMonthlyLimit: Int = 0,
    @ColumnInfo
    val criticVersionAndroidP2p: String = "",
    @ColumnInfo
    val criticVersionIosP2p: String = "",
    @ColumnInfo
    var hasRegisteredACardForContactless: Boolean = false,
    @ColumnInfo
    val featureFlippingBankTransferTab4: Boolean = false,
    @ColumnInfo
    val featureFlippingCoupon: Boolean = false,
    @ColumnInfo
    var isCreditBlacklisted: Boolean = false,
    @ColumnInfo
    val featureFlippingInsurance: Boolean = false,
    @ColumnInfo
    val featureFlippingMarket: Boolean = false,
    @ColumnInfo
    val featureFlippingMarketServices: Map<String, Boolean> = HashMap(),
    @ColumnInfo
    val featureFlippingVirtualHelpCenter: Boolean = false,
    @ColumnInfo
    val hasLCardProductTag: Boolean = false,
    @ColumnInfo
    var hasMadeContactlessPayment: Boolean = false,
    @ColumnInfo
    var isInsured: Boolean = false,
    @ColumnInfo
    var isMeta: Boolean = false,
    @ColumnInfo
    var isMetaAvailable: Boolean = false,
    @ColumnInfo
    val keyHash: String = "",
    @ColumnInfo
    val kycSuggest: Boolean = false,
    @ColumnInfo
    val lastVersionAndroidP2p: String = "",
    @ColumnInfo
    val lastVersionIosP2p: String = "",
    @ColumnInfo
    val lcardIdToActivate: String = "",
    @ColumnInfo
    val lcardSuggest: Boolean = false,
    @ColumnInfo
    val lydiaBalance: Float = 0.0f,
    @ColumnInfo
    val lydiaNumber: Int = 0,
    @ColumnInfo
    val metaSubscriptionDate: LocalDateTime? = null,
    @ColumnInfo
    val offerSubscriptionId: Int = -1,
    @ColumnInfo
    val rookieNumber: Int = 0,
    @ColumnInfo
    val userHadVisaCard: Boolean = false,
    @ColumnInfo
    val userHasCoupon: Boolean = false,
    @ColumnInfo
    val userHasCredit: Boolean = false,
    @ColumnInfo
    val userHasDeals: Boolean = false,
    @ColumnInfo
    val userHasProgramAction: Boolean = false,
    @ColumnInfo
    val userHasTickets: Boolean = false,
    @ColumnInfo
    val verifiedState: String = MemberVerifiedStateDO.UNVERIFIED.value,
    @ColumnInfo
    var conciergePhoneNumber: String? = null,
    @ColumnInfo
    val originalJson: String = "",
    @ColumnInfo
    val userHasLbplBlocked: Boolean = false
)
