/*
 * Maps notification preference kinds to server integer ids. The ids do not follow declaration
 * order (PaymentFirst is 2, CPS is 17), so serialize id, never ordinal.
 */
package com.jalbenex.feature.signup.impl.domain.model

enum class PreferenceNotificationId(val id: Int) {
    NewInAppFirstPreference(7),
    NewInAppSecondPreference(14),
    FeaturePresentationFirst(9),
    FeaturePresentationSecond(15),
    Newsletter(10),
    CashbackMiscFirst(11),
    CashbackMiscSecond(16),
    PaymentFirst(2),
    PaymentSecond(12),
    ReimbursementFirst(6),
    ReimbursementSecond(13),
    CPS(17),
    SocialEmail(18),
    SocialPush(19),
    BankingEmail(20),
    BankingPush(21),
    SocialWalletEmailPayments(22)
}
