/*
 * Dagger factory that binds the SplashRepository.Local instance as a SplashRepository by routing
 * it through SplashModule.provideLocalSplashRepository. A null result is rejected by
 * checkNotNullFromProvides.
 */
package com.jalbenex.feature.splash.di;

import com.jalbenex.feature.splash.repositories.SplashRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SplashModule_ProvideLocalSplashRepositoryFactory implements Factory<SplashRepository> {
  public SplashModule module;

  public Provider<SplashRepository.Local> localSplashRepositoryProvider;

  @Override
  public SplashRepository get() {
    return provideLocalSplashRepository(module, localSplashRepositoryProvider.get());
  }

  public static SplashRepository provideLocalSplashRepository(SplashModule instance,
      SplashRepository.Local localSplashRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalSplashRepository(localSplashRepository));
  }
}
