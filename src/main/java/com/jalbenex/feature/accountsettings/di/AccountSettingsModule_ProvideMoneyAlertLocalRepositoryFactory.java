/*
 * Turns a MoneyAlertRepository.Local from localProvider into the MoneyAlertRepository that the
 * module's provideMoneyAlertLocalRepository returns. Both module and localProvider must be set
 * before get() is called.
 */
package com.jalbenex.feature.accountsettings.di;

import com.jalbenex.feature.accountsettings.repository.MoneyAlertRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AccountSettingsModule_ProvideMoneyAlertLocalRepositoryFactory implements Factory<MoneyAlertRepository> {
  public AccountSettingsModule module;

  public Provider<MoneyAlertRepository.Local> localProvider;

  /**
   * Fetches local anew and asks the module again on every call, with no caching of its own.
   */
  @Override
  public MoneyAlertRepository get() {
    return provideMoneyAlertLocalRepository(module, localProvider.get());
  }

  public static MoneyAlertRepository provideMoneyAlertLocalRepository(AccountSettingsModule instance,
      MoneyAlertRepository.Local local) {
    // A null result from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyAlertLocalRepository(local));
  }
}
