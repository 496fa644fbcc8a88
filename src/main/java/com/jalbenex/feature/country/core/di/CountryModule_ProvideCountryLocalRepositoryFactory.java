/*
 * Supplies the CountryRepository marked with the Local qualifier and Singleton scope metadata:
 * get() takes a CountryLocalRepository from repositoryProvider and returns what the module's
 * provide method gives back for it.
 */
package com.jalbenex.feature.country.core.di;

import com.jalbenex.feature.country.data.CountryRepository;
import com.jalbenex.feature.country.data.local.CountryLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class CountryModule_ProvideCountryLocalRepositoryFactory implements Factory<CountryRepository> {
  /**
   * Both this and repositoryProvider need values before get(); this class calls the module on
   * every get() and keeps no instance itself.
   */
  public CountryModule module;

  public Provider<CountryLocalRepository> repositoryProvider;

  @Override
  public CountryRepository get() {
    return provideCountryLocalRepository(module, repositoryProvider.get());
  }

  public static CountryRepository provideCountryLocalRepository(CountryModule instance,
      CountryLocalRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryLocalRepository(repository));
  }
}
