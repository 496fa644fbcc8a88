/*
 * Provides the Local-qualified CharityRepository. get() takes a CharityLocalRepository from
 * localRepositoryProvider and passes it, with the module, to the static method. The static method
 * returns module.provideCharityLocalRepository(...) after a null check.
 */
package com.jalbenex.feature.charity.core.di;

import com.jalbenex.feature.charity.data.CharityRepository;
import com.jalbenex.feature.charity.data.local.CharityLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Local qualifier keeps this binding apart from the Network-qualified CharityRepository, since
 * both share one type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.jalbenex.core.injection.annotation.Local")
@DaggerGenerated
public final class CharityModule_ProvideCharityLocalRepositoryFactory implements Factory<CharityRepository> {
  public CharityModule module;

  public Provider<CharityLocalRepository> localRepositoryProvider;

  @Override
  public CharityRepository get() {
    return provideCharityLocalRepository(module, localRepositoryProvider.get());
  }

  public static CharityRepository provideCharityLocalRepository(CharityModule instance,
      CharityLocalRepository localRepository) {
    // A null result from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCharityLocalRepository(localRepository));
  }
}
