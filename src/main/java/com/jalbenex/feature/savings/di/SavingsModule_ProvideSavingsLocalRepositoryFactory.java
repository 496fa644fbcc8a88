/*
 * Exposes SavingsModule.provideSavingsLocalRepository as the factory for the SavingsRepository
 * binding marked with the Local qualifier and the Singleton scope. get() fetches a
 * SavingsLocalRepository and passes it, with module, to the static method. That method calls the
 * module and rejects a null result. The factory itself stores no instance.
 */
package com.jalbenex.feature.savings.di;

import com.jalbenex.feature.savings.data.SavingsRepository;
import com.jalbenex.feature.savings.data.local.SavingsLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class SavingsModule_ProvideSavingsLocalRepositoryFactory implements Factory<SavingsRepository> {
  /**
   * module and savingsLocalRepositoryProvider must both be set before get() is called.
   */
  public SavingsModule module;

  public Provider<SavingsLocalRepository> savingsLocalRepositoryProvider;

  @Override
  public SavingsRepository get() {
    return provideSavingsLocalRepository(module, savingsLocalRepositoryProvider.get());
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so this binding never yields null.
   */
  public static SavingsRepository provideSavingsLocalRepository(SavingsModule instance,
      SavingsLocalRepository savingsLocalRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavingsLocalRepository(savingsLocalRepository));
  }
}
