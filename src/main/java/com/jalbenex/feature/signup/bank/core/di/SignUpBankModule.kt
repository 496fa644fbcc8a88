/*
 * Hilt module for the bank variant of sign-up, installed in the singleton component. It supplies
 * the qualified list of preference notification IDs that SignUpNetworkRepository sends when
 * marketing is accepted, and binds SignUpNavigator to SignUpBankNavigator.
 */
package com.jalbenex.feature.signup.bank.core.di

import com.jalbenex.feature.signup.SignUpNavigator
import com.jalbenex.feature.signup.bank.ui.SignUpBankNavigator
import com.jalbenex.feature.signup.impl.core.di.AcceptedPreferenceNotificationIds
import com.jalbenex.feature.signup.impl.domain.model.PreferenceNotificationId

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SignUpBankModule {
    /**
     * The order here is the order the IDs are added to the accepted notification_list array; this
     * provider has no scope, so each injection builds a new list.
     */
    @Provides
    @AcceptedPreferenceNotificationIds
    fun provideAcceptedPreferenceNotificationIds(): List<PreferenceNotificationId> = listOf(
        PreferenceNotificationId.NewInAppFirstPreference,
        PreferenceNotificationId.NewInAppSecondPreference,
        PreferenceNotificationId.FeaturePresentationFirst,
        PreferenceNotificationId.FeaturePresentationSecond,
        PreferenceNotificationId.Newsletter,
        PreferenceNotificationId.CashbackMiscFirst,
        PreferenceNotificationId.CashbackMiscSecond,
        PreferenceNotificationId.PaymentFirst,
        PreferenceNotificationId.PaymentSecond,
        PreferenceNotificationId.ReimbursementFirst,
        PreferenceNotificationId.ReimbursementSecond,
        PreferenceNotificationId.CPS,
        PreferenceNotificationId.BankingEmail,
        PreferenceNotificationId.BankingPush,
        PreferenceNotificationId.SocialWalletEmailPayments,
    )

    /**
     * Singleton scope comes from this binding, since SignUpBankNavigator itself carries no scope
     * annotation.
     */
    @Provides
    @Singleton
    fun provideRegisterNavigator(impl: SignUpBankNavigator): SignUpNavigator = impl
}
