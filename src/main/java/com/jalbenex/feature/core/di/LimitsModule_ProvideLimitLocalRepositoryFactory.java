/*
 * Exposes a LimitLocalRepository as a LimitRepository. get() takes the concrete repository from
 * repositoryProvider and passes it to LimitsModule.provideLimitLocalRepository, which must not
 * return null.
 */
package com.jalbenex.feature.core.di;

import com.jalbenex.feature.data.LimitRepository;
import com.jalbenex.feature.data.local.LimitLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class LimitsModule_ProvideLimitLocalRepositoryFactory implements Factory<LimitRepository> {
  public LimitsModule module;

  public Provider<LimitLocalRepository> repositoryProvider;

  @Override
  public LimitRepository get() {
    return provideLimitLocalRepository(module, repositoryProvider.get());
  }

  public static LimitRepository provideLimitLocalRepository(LimitsModule instance,
      LimitLocalRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLimitLocalRepository(repository));
  }
}
