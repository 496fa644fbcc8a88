/*
 * Defines a closed set of singleton reward reasons, each carrying a reason string that the reward
 * tracker passes along with card activation and deactivation events. Because the base class is
 * Parcelable, any reason can travel in a Bundle or Intent extra.
 */
package com.jalbenex.feature.reward.tracking

import android.os.Parcelable
import app.strings.NativeHelper
import kotlinx.parcelize.Parcelize

/**
 * Every subclass is an object, so its reason string is computed once, when that object is first
 * accessed, and reasons compare by identity.
 */
sealed class RewardReason(val reason: String) : Parcelable {
    @Parcelize
    object NotActivatedCardTab : RewardReason(reason = NativeHelper.a(23193))

    @Parcelize
    object PhysicalCardTab : RewardReason(reason = NativeHelper.a(4090))

    @Parcelize
    object Market : RewardReason(reason = NativeHelper.a(8466))

    @Parcelize
    object CashbackLydiaCardActivated : RewardReason(reason = NativeHelper.a(7614))

    @Parcelize
    object CashbackBankCardActivated : RewardReason(reason = NativeHelper.a(3628))

    @Parcelize
    object CashbackInterstitialOpened : RewardReason(reason = NativeHelper.a(11009))

    @Parcelize
    object CashbackLydiaCardDeactivated : RewardReason(reason = NativeHelper.a(18882))

    @Parcelize
    object CashbackBankCardDeactivated : RewardReason(reason = NativeHelper.a(1971))

    @Parcelize
    object ProfileTab : RewardReason(reason = NativeHelper.a(16401))

    @Parcelize
    object Payflow : RewardReason(reason = NativeHelper.a(25700))

    @Parcelize
    object ExtraByLydia : RewardReason(reason = NativeHelper.a(26))

    @Parcelize
    object PhysicalCardActivationCaroussel : RewardReason(reason = NativeHelper.a(3431))

    @Parcelize
    object Profile : RewardReason(reason = NativeHelper.a(20665))
}
