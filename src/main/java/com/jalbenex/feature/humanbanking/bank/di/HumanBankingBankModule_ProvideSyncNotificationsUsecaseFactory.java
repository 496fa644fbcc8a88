/*
 * Binds SyncHumanBankingNotificationsImpl as a SyncUseCase by passing the instance from
 * syncNotificationsProvider into HumanBankingBankModule.provideSyncNotificationsUsecase and
 * null-checking the result.
 */
package com.jalbenex.feature.humanbanking.bank.di;

import com.jalbenex.feature.humanbanking.bank.usecase.SyncHumanBankingNotificationsImpl;
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified: every get() call asks syncNotificationsProvider again and re-enters
 * the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingBankModule_ProvideSyncNotificationsUsecaseFactory implements Factory<SyncUseCase> {
  public HumanBankingBankModule module;

  public Provider<SyncHumanBankingNotificationsImpl> syncNotificationsProvider;

  @Override
  public SyncUseCase get() {
    return provideSyncNotificationsUsecase(module, syncNotificationsProvider.get());
  }

  /**
   * Static, so a caller holding a module and an implementation can get the same null-checked
   * result without a factory instance.
   */
  public static SyncUseCase provideSyncNotificationsUsecase(HumanBankingBankModule instance,
      SyncHumanBankingNotificationsImpl syncNotifications) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncNotificationsUsecase(syncNotifications));
  }
}
