/*
 * Creates ClearCache by taking one SplashRepository from repositoryProvider on each get() and
 * passing it to the constructor. The recorded Named qualifier picks which SplashRepository binding
 * is used.
 */
package com.jalbenex.feature.splash.usecase;

import com.jalbenex.feature.splash.repositories.SplashRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ClearCache_Factory implements Factory<ClearCache> {
  public Provider<SplashRepository> repositoryProvider;

  @Override
  public ClearCache get() {
    return newInstance(repositoryProvider.get());
  }

  public static ClearCache newInstance(SplashRepository repository) {
    return new ClearCache(repository);
  }
}
