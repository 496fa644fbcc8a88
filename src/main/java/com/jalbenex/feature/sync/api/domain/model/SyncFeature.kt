/*
 * Lists every feature that can be synchronized and the shortest period allowed between two of its
 * synchronizations, each set per constant as a fixed Joda duration.
 */
package com.jalbenex.feature.sync.api.domain.model

import com.jalbenex.feature.sync.api.core.extension.daysDuration
import com.jalbenex.feature.sync.api.core.extension.minutesDuration
import org.joda.time.Duration

/**
 * Constants given no argument take the five-minute default, so MEMBER, GATEWAY or
 * OTP_AUTHORIZATION each get five minutes.
 */
enum class SyncFeature(val minimumSyncPeriod: Duration = 5.minutesDuration()) {
    ACCOUNT(minimumSyncPeriod = 15.minutesDuration()),

    MEMBER,

    MEMBER_INFO,

    COOKIE_SYNC(minimumSyncPeriod = 1.daysDuration()),

    IBAN_V2(minimumSyncPeriod = 10.minutesDuration()),

    INSURANCE_INFO(minimumSyncPeriod = 1.daysDuration()),

    LYDIA_CARDS,

    CREDIT_CARDS(minimumSyncPeriod = 10.minutesDuration()),

    BANK_CONNECT(minimumSyncPeriod = 10.minutesDuration()),

    LYDIA_OFFER_DETAIL,

    LIMITS,

    MANDATES,

    GATEWAY,

    ROULETTE,

    ROULETTE_OPT_STATE(minimumSyncPeriod = 1.daysDuration()),

    FAVORITE_CONTACTS,

    /**
     * The longest period in the enum: seven days, that is 10080 minutes.
     */
    COUNTRY_PHONES(minimumSyncPeriod = 7.daysDuration()),

    CREDIT_LINE,

    INVEST_ACCOUNT,

    INVEST_USER,

    /**
     * One minute, the shortest period here, shared with BONUS_ME, REFERRAL and
     * SUMERIA_PLUS_SAVINGS_COLLECTED.
     */
    HOME_HISTORY(minimumSyncPeriod = 1.minutesDuration()),

    PENDING_TRANSFER(minimumSyncPeriod = 10.minutesDuration()),

    AB_TESTING(minimumSyncPeriod = 30.minutesDuration()),

    SPENDINGS(minimumSyncPeriod = 2.minutesDuration()),

    CATEGORIES(minimumSyncPeriod = 1.daysDuration()),

    FRONT_CONVERSATIONS,

    FRONT_NOTIFICATIONS,

    LYDIA_OFFERS(minimumSyncPeriod = 6.minutesDuration()),

    CONTENT_CARDS,

    BRAZE_CONTENT_CARDS,

    BONUS_ME(minimumSyncPeriod = 1.minutesDuration()),

    REFERRAL(minimumSyncPeriod = 1.minutesDuration()),

    BONUS_TOTAL_WINS,

    NUMBER_EXTERNAL_CARD_TRANSACTION_CURRENT_MONTH,

    CHARITIES(minimumSyncPeriod = 1.daysDuration()),

    UNSCRATCHED_ROULETTE_ITEMS(minimumSyncPeriod = 10.minutesDuration()),

    SUMERIA_PLUS_SAVINGS_COLLECTED(minimumSyncPeriod = 1.minutesDuration()),

    OTP_AUTHORIZATION,

    /**
     * Sets five minutes explicitly, the same value the default would give.
     */
    P2P_ACCOUNT_DESTINATION(minimumSyncPeriod = 5.minutesDuration()),
}
