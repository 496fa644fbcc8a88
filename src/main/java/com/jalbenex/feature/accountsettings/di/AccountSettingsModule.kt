/*
 * Hilt module installed in the singleton component that binds four abstractions to their
 * implementations, each provided as an application-wide singleton. Requests for
 * AccountSettingsNavigator, ObserveAccountMoneyAlert and SyncAccountMoneyAlerts receive the
 * injected implementations unchanged.
 */
package com.jalbenex.feature.accountsettings.di

import com.jalbenex.feature.account.AccountSettingsNavigator
import com.jalbenex.feature.accountsettings.domain.usecase.ObserveAccountMoneyAlertImpl
import com.jalbenex.feature.accountsettings.domain.usecase.SyncAccountMoneyAlertsImpl
import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository
import com.jalbenex.feature.moneyalert.network.usecase.ObserveAccountMoneyAlert
import com.jalbenex.feature.moneyalert.network.usecase.SyncAccountMoneyAlerts
import com.jalbenex.feature.navigator.AccountsSettingsNavigatorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class AccountSettingsModule {

    @Provides
    @Singleton
    fun provideAccountSettingsNavigator(implementation: AccountsSettingsNavigatorImpl): AccountSettingsNavigator = implementation

    @Named("local")
    @Provides
    @Singleton
    fun provideMoneyAlertLocalRepository(repository: MoneyAlertRepository.Local): MoneyAlertRepository = repository

    @Provides
    @Singleton
    fun provideObserveAccountMoneyAlert(useCaseImplementation: ObserveAccountMoneyAlertImpl): ObserveAccountMoneyAlert = useCaseImplementation

    @Provides
    @Singleton
    fun provideSaveMoneyAlertsUseCase(useCaseImplementation: SyncAccountMoneyAlertsImpl): SyncAccountMoneyAlerts = useCaseImplementation
}
