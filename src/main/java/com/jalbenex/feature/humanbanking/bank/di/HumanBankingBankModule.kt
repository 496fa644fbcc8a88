/*
 * Hilt module in the singleton component. HumanBankingNavigatorImpl is exposed two ways: as the
 * HumanBankingNavigator singleton and as one entry in the set of SchemeHandler. The escalation
 * manager sync is bound as a singleton. Two implementations are added to the set of SyncUseCase,
 * so code that injects that set receives both.
 */
package com.jalbenex.feature.humanbanking.bank.di

import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.humanbanking.api.HumanBankingNavigator
import com.jalbenex.feature.humanbanking.bank.HumanBankingNavigatorImpl
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingEscalationManagerSync
import com.jalbenex.feature.humanbanking.bank.usecase.HumanBankingEscalationManagerSyncImpl
import com.jalbenex.feature.humanbanking.bank.usecase.SyncContentCards
import com.jalbenex.feature.humanbanking.bank.usecase.SyncHumanBankingNotificationsImpl
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class HumanBankingBankModule {

  @Provides
  @Singleton
  fun provideHumanBankingNavigator(implementation: HumanBankingNavigatorImpl): HumanBankingNavigator =
    implementation

  @Provides
  @Singleton
  fun provideHumanBankingEscalationManagerSync(
    impl: HumanBankingEscalationManagerSyncImpl
  ): HumanBankingEscalationManagerSync = impl

  /**
   * This provider and the next are unscoped. Whether each injection creates a new instance depends
   * on each implementation's own scope.
   */
  @IntoSet
  @Provides
  fun provideSyncNotificationsUsecase(
    impl: SyncHumanBankingNotificationsImpl
  ): SyncUseCase = impl

  @IntoSet
  @Provides
  fun providesSyncContentCardUseCase(impl: SyncContentCards): SyncUseCase = impl

  @IntoSet
  @Provides
  fun provideDeepLinkHandler(implementation: HumanBankingNavigatorImpl): SchemeHandler =
    implementation
}
